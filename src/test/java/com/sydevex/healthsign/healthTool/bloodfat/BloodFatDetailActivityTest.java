package com.sydevex.healthsign.healthTool.bloodfat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SignTesting;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodFatDetailActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
    }

    /**
     * With an empty local store there is no record to show, so the scroll view holding the details
     * is hidden.
     */
    @Test
    public void withoutRecordsTheScreenSaysSo() {
        BloodFatDetailActivity activity = SignTesting.open(RTCModuleConfig.BLOOD_FAT_DETAIL, null, BloodFatDetailActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.scrollview_bw).getVisibility());
    }

    @Test
    public void theLatestOrTheChosenRecordShowsItsItems_andAnItemOpensItsTrend() {
        SignTesting.synced();
        // After the sync, the latest record shows four items in the grid, its measure time and its
        // source, and the right title button is visible.
        BloodFatDetailActivity latest = SignTesting.open(RTCModuleConfig.BLOOD_FAT_DETAIL, null, BloodFatDetailActivity.class);
        GridView grid = latest.findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("测量时间：2026-03-01 08:30:00", ((TextView) latest.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("数据来源：血脂仪", ((TextView) latest.findViewById(R.id.tv_source)).getText().toString());
        assertEquals(View.VISIBLE, latest.findViewById(R.id.btn_title_right).getVisibility());

        // Clicking the first grid item launches the blood-fat trend route.
        grid.performItemClick(null, 0, 0);
        assertTrue(SignTesting.launches().contains("/healthsign/blood_fat_trend"));

        // The record is taken from the local store so that its id can be passed. With showRight
        // false, the right button is hidden, but the same four items are still shown.
        HealthDataRealmModel record = RTCHealthDataTable.getAllByType("BLOODFAT").get(0);
        RTCModuleConfig.BloodFatDetailParameter parameter = new RTCModuleConfig.BloodFatDetailParameter();
        parameter.realmModelId = record.getId();
        parameter.showRight = false;
        BloodFatDetailActivity chosen = SignTesting.open(RTCModuleConfig.BLOOD_FAT_DETAIL, parameter, BloodFatDetailActivity.class);
        assertEquals(View.GONE, chosen.findViewById(R.id.btn_title_right).getVisibility());
        assertEquals(4, ((GridView) chosen.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}

package com.sydevex.healthsign.healthTool.bodycomposition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SignTesting;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BodyCompositionTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
    }

    @Test
    public void anEmptyListSaysThereIsNoData() {
        // With no records, the adapter is empty and the list's empty view shows 暂无数据.
        BodyCompositionListActivity list = SignTesting.open("/healthsign/body_composition_list", null, BodyCompositionListActivity.class);
        ListView records = list.findViewById(R.id.lv_ecg);
        assertEquals(0, records.getAdapter().getCount());
        assertEquals("暂无数据", ((TextView) records.getEmptyView()).getText().toString());
    }

    @Test
    public void recordsShowNewestFirstWithTheirAbnormalItems_andOpenTheirDetail() {
        SignTesting.synced();
        BodyCompositionListActivity list = SignTesting.open("/healthsign/body_composition_list", null, BodyCompositionListActivity.class);
        ListView records = list.findViewById(R.id.lv_ecg);
        // The two synced records are listed newest first, so the 2026-03-03 record comes first.
        // That row shows the body age, the count of abnormal items ("2项异常") and its date. The
        // older row shows the body-fat rate and 正常.
        assertEquals(2, records.getAdapter().getCount());
        View first = records.getAdapter().getView(0, null, records);
        assertEquals("身体年龄32岁", ((TextView) first.findViewById(R.id.tv_record_name)).getText().toString());
        assertEquals("2项异常", ((TextView) first.findViewById(R.id.tv_record_result)).getText().toString());
        assertEquals("2026-03-03", ((TextView) first.findViewById(R.id.tv_ecg_year)).getText().toString());
        View second = records.getAdapter().getView(1, null, records);
        assertEquals("体脂率:21.0%", ((TextView) second.findViewById(R.id.tv_record_name)).getText().toString());
        assertEquals("正常", ((TextView) second.findViewById(R.id.tv_record_result)).getText().toString());

        // Clicking the first row opens its detail screen, whose expandable list has four groups.
        records.performItemClick(first, 0, 0);
        BodyComositonDetailActivity detail = ServerStandIn.next(BodyComositonDetailActivity.class);
        assertEquals(4, ((android.widget.ExpandableListView) detail.findViewById(R.id.listView_detail)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aRecordWithoutItemsStillListsAsNormal() {
        // The literal "null" and an empty string are both values without items.
        String[] values = {"null", ""};
        for (int i = 0; i < values.length; i++) {
            HealthDataRealmModel empty = new HealthDataRealmModel();
            empty.setType("BW");
            empty.setValue(values[i]);
            // Gives 08:00 for i = 0 and 09:00 for i = 1. The "0" prefix gives a two-digit hour
            // only while 8 + i stays below 10.
            empty.setTime("2026-03-05 0" + (8 + i) + ":00:00");
            RTCHealthDataTable.save(empty);
        }
        // Both records still produce rows, and they are rated 正常 rather than being skipped.
        ArrayList<ECGListItemEntity> rows = BodyCompositionLogic.getInstance().getBWListData(RuntimeEnvironment.getApplication());
        assertEquals(2, rows.size());
        assertEquals("正常", rows.get(0).getResult());

        BodyCompositionListActivity list = SignTesting.open("/healthsign/body_composition_list", null, BodyCompositionListActivity.class);
        ListView records = list.findViewById(R.id.lv_ecg);
        for (int i = 0; i < 2; i++) {
            View row = records.getAdapter().getView(i, null, records);
            assertEquals("正常", ((TextView) row.findViewById(R.id.tv_record_result)).getText().toString());
        }
    }

    @Test
    public void trendsAndStatisticsOfAnItemComeFromTheLastRecords() {
        // Before the sync, there is no BFR trend and the call returns null.
        assertNull(BodyCompositionLogic.getInstance().getTrendData("BFR", 5));
        SignTesting.synced();
        // Asking for up to five BFR values returns only the two that exist, oldest first.
        // getTimeArray, read straight afterwards, gives the times of those same two records.
        assertArrayEquals(new float[]{21.0f, 28.5f}, BodyCompositionLogic.getInstance().getTrendData("BFR", 5), 0);
        assertArrayEquals(new String[]{"2026-02-25 07:40:00", "2026-03-03 07:45:00"}, BodyCompositionLogic.getInstance().getTimeArray());
        // A count of 1 keeps only the newest value, 28.5.
        assertArrayEquals(new float[]{28.5f}, BodyCompositionLogic.getInstance().getTrendData("BFR", 1), 0);
        // The muscle statistics come from the two synced values: the high is 46.0, the low is 45.2
        // and the average is (46.0 + 45.2) / 2 = 45.6.
        StaticEntity muscle = BodyCompositionLogic.getInstance().getRecentBW("肌肉量", "MUS", 10).get(0);
        assertEquals(46.0, muscle.getHighValue(), 0.01);
        assertEquals(45.2, muscle.getLowValue(), 0.01);
        assertEquals(45.6, muscle.getAverageValue(), 0.01);
    }
}

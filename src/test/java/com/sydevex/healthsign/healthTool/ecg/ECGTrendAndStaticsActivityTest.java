/*
 * Opens the ECG detail screen by its route. Without a parameter it shows the latest record; with
 * an ECGDetailParameter it shows the record with that id. The screen puts its content in a
 * fragment inside ll_chart. The tests check the empty case, a record drawn as a waveform, and a
 * record shown as pictures, along with the routes that its buttons launch.
 */
package com.sydevex.healthsign.healthTool.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.common.PhotoImageViewActivity;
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
public class ECGTrendAndStaticsActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
    }

    /**
     * The main looper is idled first, so that the chart fragment has been added to ll_chart before
     * the fragment manager is asked for it.
     */
    private static Fragment chart(ECGTrendAndStaticsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_chart);
    }

    @Test
    public void withoutRecordsTheScreenSaysSo() {
        // With an empty local store, the chart container is hidden.
        ECGTrendAndStaticsActivity activity = SignTesting.open("/healthsign/ecg_detail", null, ECGTrendAndStaticsActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_chart).getVisibility());
    }

    @Test
    public void theLatestRecordDrawsItsWaveform_andOpensFullScreen() {
        SignTesting.synced();
        ECGTrendAndStaticsActivity activity = SignTesting.open("/healthsign/ecg_detail", null, ECGTrendAndStaticsActivity.class);
        View view = chart(activity).getView();
        // The latest synced record shows a value of 72, its diagnosis and its source. Its line
        // chart holds 35 entries.
        assertEquals("72", ((TextView) view.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("心电图诊断：窦性心律", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("数据来源：心电贴", ((TextView) view.findViewById(R.id.tv_source)).getText().toString());
        LineChart lineChart = view.findViewById(R.id.chart);
        assertEquals(35, lineChart.getData().getEntryCount());
        // The full-screen icon launches the full-screen trend route, and the right title button
        // launches the ECG list route.
        view.findViewById(R.id.iv_full).performClick();
        assertTrue(SignTesting.launches().contains("/healthsign/ecg_trend_full"));
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(SignTesting.launches().contains("/healthsign/ecg_list"));
    }

    @Test
    public void aRecordOfPicturesShowsThem_andATapOpensOne() {
        SignTesting.synced();
        HealthDataRealmModel pictures = null;
        // The loop keeps overwriting, so it picks the last ECG record whose source is not "31". If
        // no record matches, pictures stays null and the lookup of its id fails.
        for (HealthDataRealmModel record : RTCHealthDataTable.getAllByType("ECG")) {
            if (!"31".equals(record.getSource())) {
                pictures = record;
            }
        }
        RTCModuleConfig.ECGDetailParameter parameter = new RTCModuleConfig.ECGDetailParameter();
        parameter.id = pictures.getId();
        ECGTrendAndStaticsActivity activity = SignTesting.open("/healthsign/ecg_detail", parameter, ECGTrendAndStaticsActivity.class);
        View view = chart(activity).getView();
        assertEquals("心电图诊断：正常心电图", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        // This record shows its own diagnosis, and the second picture is visible. Tapping that
        // picture opens the photo viewer.
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_pic2).getVisibility());
        view.findViewById(R.id.photo2).performClick();
        assertNotNull(ServerStandIn.next(PhotoImageViewActivity.class));
    }
}

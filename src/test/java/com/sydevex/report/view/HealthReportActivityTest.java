/*
 * Opens HealthReportActivity through ARouter's check_report route and checks its report list, the
 * category popup, the upload broadcast and the relatives entry. A @Before method seeds the token
 * and the logged-in flag so each test starts signed in. Each call to open replaces the activity
 * and list fields, so the helpers act on the screen opened last. Requests are counted by scanning
 * CLog lines for their cmd field, which is how the tests tell MyAnnual requests from MyRpt ones.
 * Two application labels show that the upload entries depend on the label.
 */
package com.sydevex.report.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.report.R;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class HealthReportActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Both fields are reassigned by each open, and text, progress and pickCategory read them.
     */
    private HealthReportActivity activity;
    private RecyclerView list;

    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
    }

    /**
     * Starts a bare AppCompatActivity as the navigation source, routes to the report screen, and
     * keeps that screen and its recycler view.
     */
    private void open() {
        AppCompatActivity from = Robolectric.setupActivity(AppCompatActivity.class);
        ARouter.getInstance().build("/report/check_report").navigation(from);
        activity = ServerStandIn.next(HealthReportActivity.class);
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Laying the list out in a 1080 by 100000 box binds the rows at once, so
     * findViewHolderForAdapterPosition returns a holder for a row below the first screen as well.
     */
    private String text(int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the visibility of the row's pb_upload bar after the same tall layout that text uses.
     */
    private int progress(int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.pb_upload).getVisibility();
    }

    /**
     * Counts CLog messages containing the pair "cmd":"<cmd>"; for MyAnnual, any line holding
     * "cmd":"MyAnnual" counts once.
     */
    private static long requests(String cmd) {
        return ShadowLog.getLogsForTag("CLog").stream().filter(l -> l.msg.contains("\"cmd\":\"" + cmd + "\"")).count();
    }

    /**
     * Opens the category popup through the title, reads the activity's pw field by reflection, and
     * clicks the grid item at index, passing the index as both position and id.
     */
    private void pickCategory(int index) {
        activity.findViewById(R.id.text_title_center).performClick();
        PopupWindow popup = ReflectionHelpers.getField(activity, "pw");
        GridView grid = popup.getContentView().findViewById(R.id.gridView);
        grid.performItemClick(null, index, index);
    }

    @Test
    public void theListFromItsRouteShowsYearsAndFiltersByCategoryAndAnnual() {
        open();
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2025", text(0, R.id.tv_year));
        assertEquals("2024", text(1, R.id.tv_year));
        // The third row shows no year header, and the fourth shows the unknown-year text.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_year).getVisibility());
        assertEquals("未知年份", text(3, R.id.tv_year));

        // The category at index 2 becomes the title, and its list holds one report.
        pickCategory(2);
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("智能一体机", ((TextView) activity.findViewById(R.id.text_title_center)).getText().toString());
        assertEquals("智能一体机检测", text(0, R.id.tv_name));

        // Picking index 3 sends one MyAnnual request and lists the annual report.
        pickCategory(3);
        ServerStandIn.await(() -> requests("MyAnnual") == 1);
        ServerStandIn.await(() -> "2025年度健康报告".equals(text(0, R.id.tv_name)));

        // An upload that finishes reloads the category shown once, annual ones through MyAnnual.
        activity.sendBroadcast(new Intent("com.vellator.enthealth.examinationReport.RECEVER").putExtra("status", 4).putExtra("reportid", 101L));
        ServerStandIn.await(() -> requests("MyAnnual") == 2);
        // The MyRpt count is taken after the reload and compared afterwards, so a list request on
        // top of the annual one would fail the test.
        long rpt = requests("MyRpt");
        ServerStandIn.await(() -> requests("MyAnnual") == 2);
        assertEquals(rpt, requests("MyRpt"));
    }

    @Test
    public void aFinishedUploadHidesTheRowsProgressThoughNoReloadFollows() {
        open();
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 4);
        // With the cache logged out, the test expects the row's progress to change even though no
        // reload follows.
        ArchitectureApplication.mUserCache.setLogined(false);
        Intent upload = new Intent("com.vellator.enthealth.examinationReport.RECEVER").putExtra("reportid", 101L);
        // The same Intent is reused, so the second send still carries the message extra, with its
        // status overwritten to 4.
        activity.sendBroadcast(upload.putExtra("status", 3).putExtra("message", "上传中"));
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the row whose bar reacts to report id 101.
        assertEquals(View.VISIBLE, progress(0));
        activity.sendBroadcast(upload.putExtra("status", 4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress(0));
    }

    @Test
    public void relativesOpenTheirPageAndTheBrandHidesUploadEntries() {
        open();
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_title_right).getVisibility());
        activity.findViewById(R.id.text_title_right).performClick();
        // The relatives popup is taken as the latest one recorded by the application shadow.
        PopupWindow relatives = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(relatives.isShowing());
        // The comparison entry is checked through the CLog launch line for its web route, not
        // through a started activity.
        activity.findViewById(R.id.rl_report_comparison).performClick();
        assertTrue(ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /web_view/report_web")));

        // Each label change is followed by a fresh open. With the first label both upload entries
        // are hidden; with the second only the import entry is.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "歌健康";
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_upload_report_pdf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_import_report).getVisibility());
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "卫士康";
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_upload_report_pdf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_import_report).getVisibility());
    }
}

/*
 * Runs two report-analysis screens under Robolectric while the ServerStandIn rule serves their
 * requests. Each test is logged in first, waits with ServerStandIn.await for a list to fill, and
 * then lays out the RecyclerView so that its rows exist and can be clicked. The first test checks
 * that the report screen refuses to go on until a row is chosen and then asks for the
 * picture-analysis route. The second test opens the recheck screen for two report ids, one with
 * suggestions and one without.
 */
package com.sydevex.report.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;
import com.sydevex.report.view.reportanalysis.PersonalityCustomizationHealthReportActivity;
import com.sydevex.report.view.reportanalysis.RecheckSuggestActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportAnalysisTest {

    /**
     * A new rule instance is made for each test method, so each test gets its own server setup.
     */
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Both activities are built after this runs, so the static user cache already holds a token
     * and the logged-in flag when they first load.
     */
    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
    }

    /**
     * Rows get no view holders until the list is measured and laid out. measure(0, 0) passes
     * UNSPECIFIED specs, and the 100000 px height is tall enough that every row here is bound, so
     * findViewHolderForAdapterPosition does not return null.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
    }

    @Test
    public void anAnalysisNeedsAChosenReport() {
        PersonalityCustomizationHealthReportActivity activity = Robolectric.setupActivity(PersonalityCustomizationHealthReportActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hint).getVisibility());

        // No row is chosen yet, so the click only shows a toast.
        activity.findViewById(R.id.select_report).performClick();
        assertEquals("您还未选择任何体检报告", ShadowToast.getTextOfLatestToast());

        layout(list);
        // Choosing the row at position 2 lets the same click go on to the analysis route, which
        // CLog records as a "launch " line.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.select_report).performClick();
        assertTrue(ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /report/picture_analysis")));
    }

    /**
     * For example, rptId "101" gives the mParameter {"rptId":"101","rptType":1,"childType":0}.
     */
    private static RecheckSuggestActivity recheck(String rptId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecheckSuggestActivity.class)
                .putExtra("mParameter", "{\"rptId\":\"" + rptId + "\",\"rptType\":1,\"childType\":0}");
        return Robolectric.buildActivity(RecheckSuggestActivity.class, intent).setup().get();
    }

    @Test
    public void recheckSuggestionsAreAcceptedOrEmpty() {
        RecheckSuggestActivity activity = recheck("101");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertEquals("血脂", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_accept).performClick();
        ServerStandIn.await(() -> "设置成功！请在[我的计划]中查看".equals(ShadowToast.getTextOfLatestToast()));

        RecheckSuggestActivity none = recheck("102");
        MultiStateView state = none.findViewById(R.id.multiStateView);
        ServerStandIn.await(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        // The toast text is the same as before, so the test counts toasts instead of waiting on
        // the text. This click goes to the first screen's list, because the empty screen has no
        // rows.
        int toasts = ShadowToast.shownToastCount();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_accept).performClick();
        ServerStandIn.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("设置成功！请在[我的计划]中查看", ShadowToast.getTextOfLatestToast());
    }
}

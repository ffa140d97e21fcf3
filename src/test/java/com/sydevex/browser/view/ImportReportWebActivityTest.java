/*
 * Opens ImportReportWebActivity on its route with a local page and checks its web view wiring: the
 * page loads, the JavaScript bridge named "report" shows or hides the add button, the add popup
 * asks for the new-report route, and the back button walks the web history before closing. Changes
 * made by the bridge are checked after idling the main looper.
 */
package com.sydevex.browser.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sydevex.browser.R;
import com.sydevex.testing.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImportReportWebActivityTest {

    /**
     * The page address given as the route parameter; the web view must load exactly this.
     */
    private static final String URL = "http://localhost:18080/h5/report_import";

    private static ImportReportWebActivity open() {
        return ServerStandIn.launch("/web_view/report_import", URL, ImportReportWebActivity.class);
    }

    @Test
    public void thePageLoadsAndItsBridgeShowsTheAddButton() {
        ImportReportWebActivity page = open();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        View add = page.findViewById(R.id.btn_title_right);
        // The add button starts hidden until the page's bridge asks for it.
        assertEquals(View.GONE, add.getVisibility());

        // The object registered under "report" is the activity itself, so the test can call the
        // bridge method directly.
        ImportReportWebActivity bridge = (ImportReportWebActivity) shadowOf(web).getJavascriptInterface("report");
        // "0" shows the add button and "1" hides it again; each change only appears after the main
        // looper runs.
        bridge.getIsShowAddReport("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, add.getVisibility());
        bridge.getIsShowAddReport("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void theAddPopupAsksForTheNewReportScreen() {
        ImportReportWebActivity page = open();
        // Calling the bridge method directly is enough to show the button before clicking it.
        page.getIsShowAddReport("0");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btn_title_right).performClick();
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's first entry logs the new-report route, but no activity answers it.
        popup.getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /report/new_report")));
        // the report area's screen is not in this build: the route stays unanswered
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backGoesThroughTheWebHistoryThenCloses() {
        ImportReportWebActivity page = open();
        WebView web = page.findViewById(R.id.web_view);
        // the engine's history: the page, then a link followed in it
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL + "/detail");
        // The first press goes back to the earlier entry and keeps the screen; the second, with
        // nowhere left to go back, finishes it.
        page.findViewById(R.id.btn_title_left).performClick();
        assertEquals(URL, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.btn_title_left).performClick();
        assertTrue(page.isFinishing());
    }
}

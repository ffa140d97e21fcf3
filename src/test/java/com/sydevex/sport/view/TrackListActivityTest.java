/*
 * Drives TrackListActivity under Robolectric with ServerStandIn serving its pages. The first test
 * opens one sport type with type "1", checks the total and one row, and loads a second page. It
 * then switches to another type through the popup and checks the pace texts. The second test opens
 * type "3", follows a row into SportDetailActivity, and deletes that row after the confirm dialog.
 * The open helper sets the activity and list fields that the total and text helpers read, so it
 * must be called first in each test.
 */
package com.sydevex.sport.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.sport.R;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TrackListActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Replaced on each call to open. Both fields are null until then.
     */
    private TrackListActivity activity;
    private RecyclerView list;

    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
    }

    /**
     * The type goes in the mStringValue extra, which decides which sport's tracks are listed.
     */
    private void open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackListActivity.class).putExtra("mStringValue", type);
        activity = Robolectric.buildActivity(TrackListActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.tv_total_distance)).getText().toString();
    }

    /**
     * The list is laid out on each call, so rows bound after a new page or a delete have view
     * holders. The 100000 px height keeps every row bound.
     */
    private String text(int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesThroughTheWalksWithTheirTotalThenSwitchesToRuns() {
        open("1");
        // The first page gives eleven adapter items, and the total text shows 31.80 km.
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("31.80公里", total());
        assertEquals("2026-02-12 07:30:00", text(1, R.id.tv_date));
        assertEquals("用时：00:31:00", text(1, R.id.tv_total_time));

        // onLoadMore is called directly with a null layout, and the next page adds two items, for
        // 13.
        activity.onLoadMore(null);
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("2026-02-01 07:30:00", text(12, R.id.tv_date));

        activity.findViewById(R.id.rl_change).performClick();
        // The popup is read from the private mPopupWindow field, because the test has no public
        // way to reach it.
        PopupWindow popup = ReflectionHelpers.getField(activity, "mPopupWindow");
        popup.getContentView().findViewById(R.id.tv_run).performClick();
        // Choosing run reloads the list with three items and changes the title and total.
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("跑步", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2.05公里", total());
        // The newest run has no distance: its pace is 0 instead of a broken figure.
        assertEquals("平均配速：0'00''", text(1, R.id.tv_speed));
        assertEquals("平均配速：5'51''", text(2, R.id.tv_speed));
    }

    @Test
    public void aRowOpensItsDetailAndASwipedRowIsDeletedAfterConfirming() {
        open("3");
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // Only lays out the list. The returned text is not used.
        text(1, R.id.tv_date);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        // The row's second child opens the detail screen, whose intent is then built into a real
        // activity.
        row.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        SportDetailActivity ride = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();
        assertEquals("骑行", ((TextView) ride.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("12.40", ((TextView) ride.findViewById(R.id.tv_distance)).getText().toString());
        // The ride's detail hides the pace section.
        assertEquals(View.GONE, ride.findViewById(R.id.ll_pace).getVisibility());

        // The row's first child asks for confirmation, and the delete goes ahead only after the
        // positive button.
        row.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // With the row deleted, the total drops to 0.00 km while the refresh layout stays visible.
        assertEquals("0.00公里", total());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smartRefreshLayout).getVisibility());
    }
}

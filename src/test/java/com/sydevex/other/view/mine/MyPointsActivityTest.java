/*
 * Opens MyPointsActivity from the person centre and pages through the points records by scrolling
 * the list to its end and dragging the refresh layout upward. The first load fills 11 rows, and
 * the first row's points text reads 120. One pull adds the next page, giving 13 rows. A further
 * pull once the data has run out gives the no-more-data toast instead of more rows.
 */
package com.sydevex.other.view.mine;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.other.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void theRecordsComeAPageAtATimeUnderTheTotal() {
        MyPointsActivity points = PersonCentre.open(com.sydevex.application.R.id.ll_person_score, MyPointsActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 11);
        // Idling runs the pending layout, so the list has child views to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120", ((TextView) list.getChildAt(0).findViewById(R.id.points)).getText().toString());

        // The drag is made with the last row in view; the same order is repeated for the second
        // pull at position 12.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        PersonCentre.drag(points.findViewById(R.id.refreshLayout), -300);
        await(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        PersonCentre.drag(points.findViewById(R.id.refreshLayout), -300);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRulesRowOpensTheRulesPage() {
        MyPointsActivity points = PersonCentre.open(com.sydevex.application.R.id.ll_person_score, MyPointsActivity.class);
        points.findViewById(R.id.btn_title_right).performClick();
        // The rules page itself is not opened here; the check is that a launch of its route was
        // logged under the CLog tag.
        assertTrue(ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /web_view/common_simple")));
    }
}

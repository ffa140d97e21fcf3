/*
 * Drives the activity list, the PK team ranking, the sign-in booking dialog, the step record list
 * and the step chart through their routes under Robolectric with native graphics. Rendered text is
 * checked against the data held by the ServerStandIn rule. Each test first writes a token and
 * personId into the static user cache through loggedIn, because the screens read the logged-in
 * user from there. It then launches a route, awaits the asynchronous load and lays lists out by
 * hand so their rows exist. tapDay and tapBar turn calendar and chart interaction into clicks and
 * touch events.
 */
package com.sydevex.healthactivity.view;

import static com.sydevex.testing.ServerStandIn.await;
import static com.sydevex.testing.ServerStandIn.launch;
import static com.sydevex.testing.ServerStandIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.activitylist.AllActionActivity;
import com.sydevex.healthactivity.view.activitylist.EnrollTeamActivity;
import com.sydevex.healthactivity.view.rank.StepRecordActivity;
import com.sydevex.healthactivity.view.rank.StepRecordChartActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * Activities, team ranking, sign-in booking, step records and the step chart (jobs J1-J5).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityScreensTest {

    /**
     * Tests read and edit this rule's JSON state directly, for example the reservations and steps,
     * both to set up a case and to check what a request stored.
     */
    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * Writes into the static cache that every screen shares. The user is parsed from JSON, so only
     * personId is set. A later call overwrites an earlier one, which is how the chart test
     * switches from P1 to P2.
     */
    private static void loggedIn(String personId) {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"personId\":\"" + personId + "\"}", User.class));
    }

    /**
     * Views are measured and laid out at a fixed 480 by 4000 pixels. The tall height lets a
     * RecyclerView bind enough rows that positions such as 5 get a view holder.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /**
     * Lays the list out first so the holder exists. findViewHolderForAdapterPosition gives null
     * for an unbound row, and then itemView would throw.
     */
    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The type parameter selects which list the screen loads. Below, 0 yields a six-row list and 1
     * the user's own three-row list.
     */
    private static AllActionActivity actions(int type) {
        RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
        parameter.type = type;
        return launch("/healthactivity/allActionAndMyAction", parameter, AllActionActivity.class);
    }

    @Test
    public void activityRowsFollowTheirTypeAndState() {
        loggedIn("P1");
        AllActionActivity activity = actions(0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so every check waits for the full count first.
        await(() -> list.getAdapter().getItemCount() == 6);

        // Rows use different layouts by activity kind. Row 0 is a PK row read through status,
        // enroll_time and enroll_status, and row 1 a sign-in row read through tv_ ids. Each row
        // must be read with the ids of its own layout.
        View pk = row(list, 0);
        assertEquals("活动中", text(pk, R.id.status));
        assertEquals("报名时间：2024-04-20 - 2024-04-30", text(pk, R.id.enroll_time));
        assertEquals(View.VISIBLE, pk.findViewById(R.id.enroll_status).getVisibility());
        View signIn = row(list, 1);
        assertEquals("报名中", text(signIn, R.id.tv_status));
        assertEquals("时间：2024-06-15", text(signIn, R.id.tv_time));
        assertEquals("地点：公司三楼会议室", text(signIn, R.id.tv_address));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.tv_enter).getVisibility());
        assertEquals("活动中", text(row(list, 3), R.id.tv_status));
        assertEquals("闯关赛", text(row(list, 4), R.id.tv_through));
        // An activity with no end date shows an open-ended text after its start date instead of a
        // second date.
        assertEquals("时间：2024-03-01 - 长期", text(row(list, 4), R.id.tv_time));
        assertEquals("未开始", text(row(list, 5), R.id.status));

        // In the user's own list, tv_enter is GONE and enroll_status INVISIBLE, where the full
        // list showed both.
        AllActionActivity mine = actions(1);
        RecyclerView myList = mine.findViewById(R.id.recycler_view);
        await(() -> myList.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, row(myList, 1).findViewById(R.id.tv_enter).getVisibility());
        assertEquals(View.INVISIBLE, row(myList, 0).findViewById(R.id.enroll_status).getVisibility());
    }

    @Test
    public void aPkActivityOpensItsTeamRanking() {
        loggedIn("P1");
        AllActionActivity activity = actions(0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 6);
        // Clicking layout_2 on the PK row starts EnrollTeamActivity, which next hands back.
        row(list, 0).findViewById(R.id.layout_2).performClick();

        EnrollTeamActivity team = next(EnrollTeamActivity.class);
        ListView members = team.findViewById(R.id.lv_team);
        await(() -> members.getAdapter().getCount() == 3);
        // ListView creates child rows only during layout, so getChildAt(0) depends on this call.
        layout(members);
        ViewGroup first = (ViewGroup) members.getChildAt(0);
        // Runs pending main-looper work so the row's texts are bound before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Ranking rows are read by position: child 0 is the rank, child 1 the name and child 2 the
        // steps with their unit suffix.
        assertEquals("1", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("张三", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("12000步", ((TextView) first.getChildAt(2)).getText().toString());
    }

    /**
     * Moves the calendar to the month of the given day, then clicks the cell showing its day
     * number. The header's child 1 holds the month title as year 年 month 月; child 2 and child 0
     * are clicked to change month.
     */
    private static void tapDay(View calendar, LocalDate day) {
        ViewGroup header = (ViewGroup) ((ViewGroup) calendar).getChildAt(0);
        String month = day.getYear() + "年" + day.getMonthValue() + "月";
        TextView title = (TextView) header.getChildAt(1);
        // Makes at most 24 clicks. Titles of equal length are compared as strings: a lower title
        // clicks child 2, anything else clicks child 0. For example, title 2024年6月 against target
        // 2024年7月 is lower and equal in length, so child 2 is clicked.
        for (int i = 0; i < 24 && !title.getText().toString().equals(month); i++) {
            header.getChildAt(title.getText().toString().compareTo(month) < 0 && title.length() == month.length() ? 2 : 0).performClick();
        }
        // Child 2 of the calendar holds the week rows of seven cells each. The search stops at the
        // first cell whose text equals the day number.
        ViewGroup weeks = (ViewGroup) ((ViewGroup) calendar).getChildAt(2);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < 7; d++) {
                if (((TextView) week.getChildAt(d)).getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                    week.getChildAt(d).performClick();
                    return;
                }
            }
        }
        // Reached only when no cell shows the day, which fails the test.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void aSignInIsBookedOnAMarkedDayInASessionWithPlaces() {
        loggedIn("P1");
        AllActionActivity activity = actions(0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 6);
        // Clicking the sign-in row opens a DialogFragment tagged calendar. The looper is idled so
        // its dialog is shown before its decor view is read.
        row(list, 1).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendar") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar")).getDialog().getWindow().getDecorView();

        // In the server's data the day after tomorrow is not bookable and only raises a toast.
        // Tomorrow is bookable and reveals the morning and afternoon session panel.
        tapDay(dialog.findViewById(R.id.calendar_view), LocalDate.now().plusDays(2));
        assertEquals("当前日期不可预约！！！", ShadowToast.getTextOfLatestToast());
        tapDay(dialog.findViewById(R.id.calendar_view), LocalDate.now().plusDays(1));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_am_pm).getVisibility());
        RecyclerView sessions = dialog.findViewById(R.id.rv_am);
        // Session 0 shows fifteen places left and session 2 no limit. Session 1 has no places, so
        // tapping it only toasts.
        assertEquals("剩余15个名额", text(row(sessions, 0), R.id.tv_num));
        assertEquals("不限制", text(row(sessions, 2), R.id.tv_num));
        // Submitting before a session is picked is refused with a toast.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择预约场次", ShadowToast.getTextOfLatestToast());
        row(sessions, 1).performClick();
        assertEquals("该场次名额不足！", ShadowToast.getTextOfLatestToast());

        // Picking session 0 and submitting shows the chosen hours at the end of tv_time. The steps
        // iv_back, submit again, then btn_submit_2 show that the booking still goes through after
        // going back once.
        row(sessions, 0).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(text(dialog, R.id.tv_time).endsWith(" 09:00-11:30"));
        dialog.findViewById(R.id.iv_back).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();
        dialog.findViewById(R.id.btn_submit_2).performClick();
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reservations are stored per personId. P1's array must be exactly [31], a single entry,
        // so the repeated submit booked only once.
        JsonArray booked = server.server.state().getAsJsonObject("actions").getAsJsonObject("reservations").getAsJsonArray("P1");
        assertEquals("[31]", booked.toString());
    }

    @Test
    public void stepRecordsPageAndAnEmptyListSaysSo() {
        loggedIn("P1");
        // The step record route takes no parameter object.
        StepRecordActivity activity = launch("/healthactivity/step_record", null, StepRecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A page holds ten records. Each onLoadMore adds a page, giving 20, 30 and then 35, so the
        // last page holds five.
        await(() -> list.getAdapter().getItemCount() == 10);
        View today = row(list, 0);
        assertEquals("12345步", text(today, R.id.tv_step));
        assertEquals("493千卡", text(today, R.id.tv_energy));
        assertEquals("华为手环", text(today, R.id.tv_source));
        // The record time is today's ISO date followed by the stored time, 20:00.
        assertEquals(LocalDate.now() + " 20:00", text(today, R.id.tv_record_time));
        for (int expected : new int[]{20, 30, 35}) {
            activity.onLoadMore(activity.findViewById(R.id.refreshLayout));
            await(() -> list.getAdapter().getItemCount() == expected);
        }

        // With an empty token the refresh leaves the adapter with zero rows. After the looper
        // runs, the RecyclerView has no child views left.
        ArchitectureApplication.mUserCache.setToken("");
        activity.onRefresh(activity.findViewById(R.id.refreshLayout));
        await(() -> list.getAdapter().getItemCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, list.getChildCount());

        loggedIn("P1");
        // Removing P1's steps from the server state makes a fresh screen show one hint row instead
        // of records.
        server.server.state().getAsJsonObject("steps").remove("P1");
        StepRecordActivity empty = launch("/healthactivity/step_record", null, StepRecordActivity.class);
        RecyclerView none = empty.findViewById(R.id.recycler_view);
        await(() -> none.getAdapter().getItemCount() == 1);
        assertEquals("暂无记录", text(row(none, 0), R.id.tv_hint));
    }

    /**
     * Measures, lays out and draws the chart's first child at 400 by 300, so it has a size and has
     * drawn once. A down and an up at x and mid-height y 150 then tap whatever lies under x.
     */
    private static void tapBar(LinearLayout chart, float x) {
        View view = chart.getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        view.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 150, 0));
    }

    @Test
    public void theStepChartShowsTheLastDaysWithManyOrFewRecords() {
        loggedIn("P1");
        StepRecordChartActivity many = launch("/healthactivity/step_chart_record", null, StepRecordChartActivity.class);
        // Waits until today's 12345 steps reach the summary, then checks the other summary fields.
        // The fat line is one tenth of the 493 kcal figure, 49.3.
        await(() -> text(many.getWindow().getDecorView(), R.id.tv_step_value).equals("12345"));
        View screen = many.getWindow().getDecorView();
        assertEquals("8.64公里", text(screen, R.id.tv_distance));
        assertEquals("6层楼", text(screen, R.id.tv_height));
        assertEquals("493千卡", text(screen, R.id.tv_energy));
        assertEquals("约等于燃烧49.3克脂肪", text(screen, R.id.tv_weight));
        ((ViewPager) many.findViewById(R.id.viewpager)).setCurrentItem(1);
        ViewPager pager = many.findViewById(R.id.viewpager);
        tapBar((LinearLayout) pager.getChildAt(1), 14);
        assertEquals("7600", text(screen, R.id.tv_step_value));

        // P2 has few records. Tapping x 14 on page 0 shows zero steps and zero distance, switching
        // to page 1 brings back 6100, and no toast is raised.
        loggedIn("P2");
        StepRecordChartActivity few = launch("/healthactivity/step_chart_record", null, StepRecordChartActivity.class);
        View fewScreen = few.getWindow().getDecorView();
        await(() -> text(fewScreen, R.id.tv_step_value).equals("6100"));
        ViewPager fewPager = few.findViewById(R.id.viewpager);
        tapBar((LinearLayout) fewPager.getChildAt(0), 14);
        assertEquals("0", text(fewScreen, R.id.tv_step_value));
        assertEquals("0公里", text(fewScreen, R.id.tv_distance));
        fewPager.setCurrentItem(1);
        assertEquals("6100", text(fewScreen, R.id.tv_step_value));
        assertNull(ShadowToast.getLatestToast());
    }
}

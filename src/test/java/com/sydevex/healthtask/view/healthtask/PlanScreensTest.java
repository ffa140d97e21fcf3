/*
 * Exercises the health plan screens and reads the server's state back as JSON. It covers the
 * search screen's type chips and keyword box, and the plan detail screen with detailType 1 or 2 as
 * it is executed, stopped, edited or found missing. Every test sets the seeded token first. detail
 * launches NewPlanDetailActivity through its route with a HealthPlanDetailParameter. userPlans
 * reads the plan array stored under P1, so assertions see what the screens actually wrote to the
 * server.
 */
package com.sydevex.healthtask.view.healthtask;

import static com.sydevex.testing.ServerStandIn.await;
import static com.sydevex.testing.ServerStandIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Health plans (jobs J14, J15): picking a plan type, and a plan's detail executed and stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
    }

    private static NewPlanDetailActivity detail(int detailType, String rptId) {
        RTCModuleConfig.HealthPlanDetailParameter parameter = new RTCModuleConfig.HealthPlanDetailParameter();
        parameter.detailType = detailType;
        parameter.rptId = rptId;
        return ServerStandIn.launch("/healthtask/plan_detail", parameter, NewPlanDetailActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String taskName(ListView tasks, int position) {
        // Adapter items are UserTaskEntity objects, so this cast holds for any row of the task
        // list.
        return ((TaskListModel.TaskListRspModel.UserTaskEntity) tasks.getAdapter().getItem(position)).getTaskname();
    }

    private JsonArray userPlans() {
        // The array is read from the server's live state each time, so a change made here, as in
        // the retry test, is seen by the next request.
        return server.server.state().getAsJsonObject("plans").getAsJsonObject("userPlans").getAsJsonArray("P1");
    }

    private static HealthPlanSearchActivity search(int typeid) {
        // Starts the search screen directly, passing the current type id in the typeid extra, and
        // runs it to resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthPlanSearchActivity.class).putExtra("typeid", typeid);
        return Robolectric.buildActivity(HealthPlanSearchActivity.class, intent).setup().get();
    }

    @Test
    public void theTypesAreChipsAndAChipReturnsItsType() {
        HealthPlanSearchActivity activity = search(2);
        ViewGroup chips = activity.findViewById(R.id.keyword_label);
        // The chips are added once the types load, so the test waits for four of them.
        await(() -> chips.getChildCount() == 4);
        assertEquals("全部推荐方案", ((TextView) chips.getChildAt(0)).getText().toString());
        // With typeid 2 the chip at index 2 is drawn white and chip 3 is not, so here chip index
        // and type id line up.
        assertEquals(0xffffffff, ((TextView) chips.getChildAt(2)).getCurrentTextColor());
        assertTrue(((TextView) chips.getChildAt(3)).getCurrentTextColor() != 0xffffffff);

        // Clicking chip 3 finishes with RESULT_OK, typeid 3 and the chip's text as keyword.
        chips.getChildAt(3).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("typeid", -1));
        assertEquals("降压", shadowOf(activity).getResultIntent().getStringExtra("keyword"));

        HealthPlanSearchActivity all = search(0);
        await(() -> ((ViewGroup) all.findViewById(R.id.keyword_label)).getChildCount() == 4);
        ((ViewGroup) all.findViewById(R.id.keyword_label)).getChildAt(0).performClick();
        // The first chip returns typeid 0 and no keyword at all.
        assertEquals(0, shadowOf(all).getResultIntent().getIntExtra("typeid", -1));
        assertNull(shadowOf(all).getResultIntent().getStringExtra("keyword"));
    }

    @Test
    public void aSearchNeedsAWordAndReturnsIt() {
        HealthPlanSearchActivity activity = search(0);
        EditText input = activity.findViewById(R.id.et_search);
        // An empty search shows a toast and leaves the screen open.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        input.setText("减重");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A typed word finishes the screen at once with typeid 0 and the word as keyword.
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("typeid", -1));
        assertEquals("减重", shadowOf(activity).getResultIntent().getStringExtra("keyword"));
    }

    @Test
    public void executingARecommendedPlanMakesItTheUsersWithoutItsDietRow() {
        NewPlanDetailActivity activity = detail(1, "101");
        ListView tasks = activity.findViewById(R.id.lv_detail_task);
        // Four rows for this plan: three tasks, then the diet suggestion row last.
        await(() -> tasks.getAdapter().getCount() == 4);
        assertEquals("21天减重计划", text(activity, R.id.tv_detail_bold_desc));
        assertEquals("执行周期（疗程）：21天", text(activity, R.id.tv_detail_days));
        assertEquals("早餐", taskName(tasks, 0));
        assertEquals("快走30分钟", taskName(tasks, 1));
        assertEquals("称体重", taskName(tasks, 2));
        assertEquals("膳食建议", taskName(tasks, 3));
        assertEquals("执行计划", text(activity, R.id.btn_detail_execute));

        // Clicking row 3, the diet row, opens DietSuggestActivity.
        tasks.performItemClick(null, 3, 0);
        DietSuggestActivity diet = next(DietSuggestActivity.class);
        assertTrue(text(diet, R.id.tv_diet).startsWith("约1500千卡\n谷薯类\n蔬果类\n蛋奶类"));

        activity.findViewById(R.id.btn_detail_execute).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog names the first and last of the 21 dates from DateUtils.getCircleDate(21), at
        // indexes 0 and 20.
        String[] days = DateUtils.getCircleDate(21);
        assertEquals("计划执行时间：" + days[0] + "至" + days[20] + "，到时会提醒您完成任务。", shadowOf(dialog).getMessage().toString());
        // The plan is already saved when the dialog appears: P1 grows from one plan to two, and
        // the new one stores three tasks, without the diet row.
        assertEquals(2, userPlans().size());
        assertEquals(3, userPlans().get(1).getAsJsonObject().getAsJsonArray("data").size());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        // Confirming finishes with result code 100 and isCreate set to true.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isCreate", false));
    }

    @Test
    public void stoppingTheUsersPlanAsksFirst() {
        NewPlanDetailActivity activity = detail(2, "u0");
        await(() -> activity.findViewById(R.id.sv_detail_content).getVisibility() == View.VISIBLE);
        // For the user's own plan the button offers to stop it.
        assertEquals("停止计划", text(activity, R.id.btn_detail_execute));

        activity.findViewById(R.id.btn_detail_execute).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button leaves the server's plan list unchanged at one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, userPlans().size());
        activity.findViewById(R.id.btn_detail_execute).performClick();
        // The positive button removes the plan and the screen finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, userPlans().size());
    }

    @Test
    public void noPlanShowsItsPanelAndAFailedOneRetries() {
        NewPlanDetailActivity none = detail(2, "0");
        // With rptId "0" the no-task panel is visible right after launch, with no wait.
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_detail_notask).getVisibility());

        // "u9" matches no plan on the server, so an error toast and the retry panel appear.
        NewPlanDetailActivity failed = detail(2, "u9");
        await(() -> failed.findViewById(R.id.rl_detail_nonet).getVisibility() == View.VISIBLE);
        assertEquals("计划不存在", ShadowToast.getTextOfLatestToast());
        // Giving the seeded plan the id u9 makes a retry succeed.
        userPlans().get(0).getAsJsonObject().addProperty("planid", "u9");
        failed.findViewById(R.id.rl_detail_nonet).performClick();
        await(() -> failed.findViewById(R.id.sv_detail_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.rl_detail_nonet).getVisibility());
    }

    @Test
    public void anEditedTaskKeepsOneDietRowAndIsSaved() {
        NewPlanDetailActivity activity = detail(2, "u0");
        ListView tasks = activity.findViewById(R.id.lv_detail_task);
        await(() -> tasks.getAdapter().getCount() == 4);
        TaskListModel.TaskListRspModel.UserTaskEntity edited = new TaskListModel.TaskListRspModel.UserTaskEntity();
        edited.setTaskname("晚餐");
        edited.setRemindtime("19:30");
        // Delivers an edited task for position 0 directly through onActivityResult with request
        // code 1.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("planData", edited).putExtra("position", 0));

        // Still four rows: the edited task shows at index 1, not 0, and one diet row stays last.
        assertEquals(4, tasks.getAdapter().getCount());
        assertEquals("晚餐", taskName(tasks, 1));
        assertEquals("膳食建议", taskName(tasks, 3));
        // A pending edit turns the button into the save action.
        assertEquals("保存计划", text(activity, R.id.btn_detail_execute));
        activity.findViewById(R.id.btn_detail_execute).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("晚餐", userPlans().get(0).getAsJsonObject().getAsJsonArray("data").get(1).getAsJsonObject().get("taskname").getAsString());
        // The saved plan holds three tasks with the edited one at index 1, so the diet row is not
        // sent.
        assertEquals(3, userPlans().get(0).getAsJsonObject().getAsJsonArray("data").size());
    }
}

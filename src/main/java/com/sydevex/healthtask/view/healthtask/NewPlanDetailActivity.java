/*
 * Shows one health plan fetched by id, and lets the user start it, save an edited version or stop
 * it, while the title bar fades in as the page scrolls. onCreate reads the routed parameter,
 * builds the views and calls loadData, which asks HealthPlanDetailViewModel for the detail.
 * Replies come back through onOperationSucc or onOperationFail and are routed by response type.
 * The loaded response is kept in mPlanDetailEntity and is used by the item click handler, the
 * execute button and edit results, so those paths rely on a detail having arrived. Rows with
 * tasktype 4 are a diet summary built here from the plan's diet data.
 */
package com.sydevex.healthtask.view.healthtask;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.PlanCreateModel;
import com.sydevex.healthtask.model.healthtask.PlanDataEntity;
import com.sydevex.healthtask.model.healthtask.PlanDetailModel;
import com.sydevex.healthtask.model.healthtask.PlanStopModel;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.CategoryEntity;
import com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.DietEntity;
import com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.UserTaskEntity;
import com.sydevex.healthtask.util.Utility;
import com.sydevex.healthtask.view.healthtask.adapter.NewPlanDetailAdapter;
import com.sydevex.healthtask.viewmodel.healthtask.HealthPlanDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

@Route(path = "/healthtask/plan_detail")
public class NewPlanDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ListenableScrollView.OnScrollListener {

    private Context context;
    private RelativeLayout llNoNet;
    private ListenableScrollView svContent;
    private LinearLayout llNoTask;
    /**
     * Starts as the parameter's rptId, is replaced by the server's planid once a detail loads, and
     * is replaced again by the "planid" extra of a result with code 100; "0" makes loadData show
     * the empty panel.
     */
    private String planid;
    private NoSlideListView lvDetail;
    private ImageView btnMore;
    private TextView tvDesc;
    private Button btnExecute;

    /**
     * Screen mode, read from the parameter and overwritten by onActivityResult: 5 hides the
     * execute button, 1 and 4 make it create a plan, 4 is requested from the server as 3, and 2
     * lets an edited plan be saved.
     */
    private int detailType;
    private NewPlanDetailAdapter mAdapter;

    /**
     * Toggled by the more button between a two-line description and one of up to 30 lines.
     */
    private boolean isHideDetail = true; // 是否隐藏详情
    /**
     * Set when an edited task comes back; with detailType 2 the execute button then saves the plan
     * instead of stopping it.
     */
    private boolean isModify = false;//修改/
    private HealthPlanDetailViewModel viewModel;
    /**
     * Last detail response; null until onGetPlanDetailSucc stores it, after which its task list is
     * edited in place.
     */
    private PlanDetailModel.PlanDetailRspModel mPlanDetailEntity;
    /**
     * Start date handed to the adapter: today's date from initView, or the plan's own start time
     * when detailType is 2.
     */
    private String startTime;
    @BindView(R.id.iv_title_bg)
    ImageView iv_title_bg;

    @BindView(R.id.btn_mine_recommend)
    Button btnMineRecommend;

    @BindView(R.id.btn_mine_old_plan)
    Button btnMineOldPlan;
    @BindView(R.id.tv_detail_days)
    TextView tvDays;
    @BindView(R.id.tv_plan_detail_name_top)
    TextView tvPlanDetailNameTop;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rl_title_bg;
    @BindView(R.id.title_bar_top)
    RelativeLayout titleBarTop;
    @BindView(R.id.tv_detail_bold_desc)
    TextView tvBoldTitle;
    @BindView(R.id.iv_plan_detail_back_top)
    ImageView ivPlanDetailBackTop;
    /**
     * Offset from the previous onScroll call; it decides between the fading and the solid title
     * bar.
     */
    private int lastScrollY = 0;
    /**
     * Fade distance in pixels, 100 dp converted in initStatusBar; onScroll divides by it.
     */
    private int h = 0;
    /**
     * White with its alpha byte cleared, so onScroll can OR in an alpha value.
     */
    private int color_2 = 0;

    /**
     * Filled by ARouter injection from the "mParameter" extra.
     */
    public RTCModuleConfig.HealthPlanDetailParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(HealthPlanDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_task_detail_new);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Injection just above fills mParameter, so it has to run before these two reads.
        detailType = mParameter.detailType;
        planid = mParameter.rptId;

        // initStatusBar sets h and color_2 before any scroll event, and initView finds the panels
        // that loadData toggles, so both come first.
        initStatusBar();
        initView();
        // isModify starts false, so a fresh activity hides all three panels and requests the
        // detail.
        if (!isModify) {
            svContent.setVisibility(View.GONE);
            llNoNet.setVisibility(View.GONE);
            llNoTask.setVisibility(View.GONE);
            loadData();
        }
    }

    private void initView() {
        startTime = DateUtils.getCurrentDate();
        svContent = findViewById(R.id.sv_detail_content);
        svContent.setOnscrollListener(this);
        llNoNet = findViewById(R.id.rl_detail_nonet);
        llNoTask = findViewById(R.id.ll_detail_notask);
        lvDetail = findViewById(R.id.lv_detail_task);
        // The adapter starts with an empty list and is filled by refresh once the detail arrives.
        mAdapter = new NewPlanDetailAdapter(context, new ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity>(), startTime);
        lvDetail.setAdapter(mAdapter);
        lvDetail.setOnItemClickListener(this);

        tvDesc = findViewById(R.id.tv_plan_detail_desc);
        btnMore = findViewById(R.id.btn_plan_detail_more);
        btnExecute = findViewById(R.id.btn_detail_execute);

        if (detailType == 5) {
            btnExecute.setVisibility(View.GONE);
        } else {
            btnExecute.setVisibility(View.VISIBLE);
        }

        // Only modes 1 and 4 label the button as execute; every other mode shows stop, matching
        // the branches in onClick.
        if (detailType == 1 || detailType == 4) {
            btnExecute.setText(getString(R.string.plan_exe));
        } else {
            btnExecute.setText(getString(R.string.plan_stop));
        }

        TextView btnTitleLeft = findViewById(R.id.btn_title_left);
        TextView titleCenter = findViewById(R.id.text_title_center);
        titleCenter.setText(getString(R.string.title_detail));
        btnTitleLeft.setOnClickListener(this);

    }

    private void loadData() {
        // An id of "0" means there is no plan to show: the no-task panel appears and no request is
        // made.
        if (planid.equals("0")) {
            svContent.setVisibility(View.GONE);
            llNoNet.setVisibility(View.GONE);
            llNoTask.setVisibility(View.VISIBLE);
            return;
        }
        svContent.setVisibility(View.GONE);
        llNoNet.setVisibility(View.GONE);
        llNoTask.setVisibility(View.GONE);
        // Mode 4 asks the server for type 3, but detailType stays 4 locally, so the execute button
        // still creates a plan.
        if (detailType == 4) {
            viewModel.getPlanDetail(planid, 3);
        } else {
            viewModel.getPlanDetail(planid, detailType);
        }

    }

    private void createPlan() {
        // Sends the whole loaded plan, including edits and the type and sourcetype set in onClick;
        // mPlanDetailEntity must not be null.
        viewModel.onCreatePlan(mPlanDetailEntity.getData());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // A detail reply is rendered, a create reply opens the confirmation dialog, and a stop
        // reply returns RESULT_OK and closes.
        if (responseWrapModel instanceof PlanDetailModel.PlanDetailRspModel) {
            PlanDetailModel.PlanDetailRspModel model = (PlanDetailModel.PlanDetailRspModel) responseWrapModel;
            onGetPlanDetailSucc(model);
        } else if (responseWrapModel instanceof PlanCreateModel.PlanCreateRspModel) {
            onCreatePlanSuccess();
        } else if (responseWrapModel instanceof PlanStopModel.PlanStopRspModel) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        if (responseWrapModel == null) return;
        // Only a failed detail load shows the no-net panel, whose click reloads; failed create or
        // stop calls just toast the server message when there is one.
        if (responseWrapModel instanceof PlanDetailModel.PlanDetailRspModel) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        String msg = responseWrapModel.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }


    public void onGetPlanDetailSucc(PlanDetailModel.PlanDetailRspModel planDetailRspModel) {
        // A missing response, payload or task list is treated like a failed load.
        if (planDetailRspModel == null || planDetailRspModel.getData() == null || planDetailRspModel.data.data == null) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        final PlanDataEntity planDataEntity = planDetailRspModel.getData();
        String planlogo = planDataEntity.planlogo;

        if (!TextUtils.isEmpty(planlogo)) {
            ImageLoadUtil.loadCommonImage(context, planlogo, iv_title_bg);
        }


        llNoNet.setVisibility(View.GONE);
        svContent.setVisibility(View.VISIBLE);
        // Adopting the server's planid makes a later stop request use it.
        planid = planDataEntity.planid;
        mPlanDetailEntity = planDetailRspModel;
        if (detailType == 5) {
            btnExecute.setVisibility(View.GONE);
        } else {
            btnExecute.setVisibility(View.VISIBLE);
        }

        // Sorting happens before the diet row is appended, so the diet row ends up after every
        // real task.
        Utility.sortTasksByTime(planDataEntity.getData());
        if (planDataEntity.diet != null) {
            DietEntity dietEntity = planDataEntity.diet;
            // A diet row is added only when the diet has at least one copy; its remind text is the
            // method string, so it is not empty.
            if (dietEntity != null && dietEntity.getCopies() != null && dietEntity.getCopies().size() > 0) {
                UserTaskEntity dietPlanEntity = new UserTaskEntity();
                dietPlanEntity.setTasktype(4);
                dietPlanEntity.setTaskname(getString(R.string.item_detail_food));
                dietPlanEntity.setEnergy(getString(R.string.item_detail_ka, dietEntity.getHeatcnt()));
                dietPlanEntity.setRemindtime(getString(R.string.item_detail_method));
                ArrayList<CategoryEntity> categoryEntities = dietEntity.getCopies();
                // The charge text is the diet_category prefix followed by each typename with no
                // separator; copies named "A" and "B" give the prefix followed by "AB".
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.diet_category));
                for (int i = 0; i < categoryEntities.size(); i++) {
                    sb.append(categoryEntities.get(i).getTypename());
                }

                dietPlanEntity.setCharge(sb.toString());
                planDataEntity.data.add(dietPlanEntity);
            }
        }

        // initContent runs first because, in mode 2, it replaces startTime with the plan's start
        // time; the entity and the adapter then get that value.
        initContent(planDataEntity);
        mPlanDetailEntity.data.starttime = startTime;
        mAdapter.setStartTime(startTime);
        mAdapter.refresh(planDataEntity.data);
    }


    private void initContent(final PlanDataEntity planDataEntity) {
        tvBoldTitle.setText(planDataEntity.getPlanname());
        // A planlength of "7" shows 执行周期（疗程）：7天.
        tvDays.setText("执行周期（疗程）：" + planDataEntity.getPlanlength() + "天");
        tvDesc.setText(planDataEntity.getPlandesc());
        tvPlanDetailNameTop.setText(planDataEntity.getPlanname());
        if (detailType == 2) {
            startTime = planDataEntity.getStarttime();
        }
    }

    public void onCreatePlanSuccess() {
        // Tells whether any task has a remind time, which picks the closing text of the message.
        boolean hasRemindTime = iterator();
        // planlength must parse as an int; the message is create_success_noclock, the first date,
        // the "to" string, the last date, then either the clock note or a full stop.
        String[] days = DateUtils.getCircleDate(Integer.parseInt(mPlanDetailEntity.getData().getPlanlength()));
        StringBuilder resultMsg = new StringBuilder();
        resultMsg.append(getString(R.string.create_success_noclock)).append(days[0]).append(getString(R.string.to)).append(days[days.length - 1]);
        if (hasRemindTime) {
            resultMsg.append(getString(R.string.create_success_clock));
        } else {
            resultMsg.append(getString(R.string.full_stop));
        }
        // Both callbacks dismiss and call createSuccess, so the caller gets the result however the
        // dialog is closed.
        DialogueUtil.showInfoDialog(context, getString(R.string.create_success), resultMsg.toString(), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
                createSuccess();
            }

            @Override
            public void onDialogCancelListener(AlertDialog alert) {
                alert.dismiss();
                createSuccess();
            }
        }, false);
    }

    /**
     * Returns true at the first task whose remind time is neither null nor empty, and false for an
     * empty list.
     */
    private boolean iterator() {
        for (int i = 0; i < mPlanDetailEntity.getData().getData().size(); i++) {
            String remindTime = mPlanDetailEntity.getData().getData().get(i).getRemindtime();
            if (null != remindTime && !remindTime.equals("")) {
                return true;
            }
        }
        return false;
    }

    private void createSuccess() {
        // Tells the caller, with result code 100, that a plan was created (isCreate true, planid
        // "0"), then closes.
        Intent intent = new Intent();
        intent.putExtra("isCreate", true);
        intent.putExtra("planid", "0");
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 100, the mode and planid come from the extras, with mode defaulting to 2; for
        // mode 1 or 4 a create result with that planid is passed on to this activity's caller and
        // the activity closes, otherwise only the state changes.
        if (resultCode == 100) {
            int detType = data.getIntExtra("detailType", 2);
            boolean isCreate = data.getBooleanExtra("isCreate", false);
            planid = data.getStringExtra("planid");
            detailType = detType;
            if (detType == 1 || detType == 4) {
                Intent intent = new Intent();
                intent.putExtra("isCreate", true);
                intent.putExtra("planid", planid);
                setResult(100, intent);
                finish();
            }
        }
        // An edited task came back. It replaces the entry at position (default 0), the old diet
        // row is dropped, then the list is re-sorted and the diet row appended again.
        if (resultCode == RESULT_OK) {
            // With isModify set and the button now saying save, a plan in mode 2 is resubmitted by
            // onClick rather than stopped.
            isModify = true;
            btnExecute.setText(getString(R.string.save_plan));
            UserTaskEntity entity = (UserTaskEntity) data.getSerializableExtra("planData");
            int position = data.getIntExtra("position", 0);
            mPlanDetailEntity.getData().getData().remove(position);
            mPlanDetailEntity.getData().getData().add(position, entity);
            mPlanDetailEntity.getData().getData().removeIf(task -> task.getTasktype() == 4);
            Utility.sortTasksByTime(mPlanDetailEntity.getData().getData());

            if (mPlanDetailEntity.getData().getDiet() != null && mPlanDetailEntity.getData().getDiet().getCopies() != null && mPlanDetailEntity.getData().getDiet().getCopies().size() > 0) {
                // Unlike the diet row built in onGetPlanDetailSucc, this one gets no remind text.
                UserTaskEntity dietPlanEntity = new UserTaskEntity();
                dietPlanEntity.setTasktype(4);
                dietPlanEntity.setTaskname(getString(R.string.item_detail_food));
                dietPlanEntity.setEnergy(getString(R.string.item_detail_ka, mPlanDetailEntity.getData().getDiet().getHeatcnt()));
                ArrayList<CategoryEntity> categoryEntities = mPlanDetailEntity.getData().getDiet().getCopies();
                StringBuffer sb = new StringBuffer();
                sb.append(getString(R.string.diet_category));
                for (int i = 0; i < categoryEntities.size(); i++) {
                    sb.append(categoryEntities.get(i).getTypename());
                }

                dietPlanEntity.setCharge(sb.toString());
                mPlanDetailEntity.getData().getData().add(dietPlanEntity);

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "新计划详情";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserTaskEntity entity = mAdapter.getItem(position);
        // Only diet rows (tasktype 4) open the diet suggestion screen, passing the diet and
        // details when present; in mode 2 other rows enter the branch but nothing visible follows.
        if (detailType == 2 || entity.getTasktype() == 4) {
            if (entity.getTasktype() == 4) {
                DietSuggestActivity.DietSuggestParameter dietSuggestParameter = new DietSuggestActivity.DietSuggestParameter();
                if (mPlanDetailEntity.data.getDiet() != null) {
                    dietSuggestParameter.diet = mPlanDetailEntity.data.getDiet();
                }
                if (mPlanDetailEntity.data.getDetails() != null) {
                    dietSuggestParameter.details = mPlanDetailEntity.data.getDetails();
                }
                RTCModuleTool.launchNormal(this, "/healthtask/diet_suggest", dietSuggestParameter);
            }
            entity.getIsupdate();
        }
    }


    @Override
    public void onScroll(ScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY) {
        // Fade the title bar in while the header is still mostly visible
        if (lastScrollY < (h / 2)) {
            // Without LIGHT_STATUS_BAR the status bar icons stay light over the header image; the
            // solid branch sets it so the icons turn dark on the white bar.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            //scrollY maybe bigger than titleHeight....
            scrollY = Math.min(h, scrollY);
            if (scrollY > h) {
                scrollY = h;
            }
            // The branch is chosen from the previous event's offset; with h at 300 and scrollY at
            // 150, alpha is 255*150/300 = 127, which becomes the top byte over white, giving a
            // half-transparent bar.
            int alpha = 255 * scrollY / h;
            titleBarTop.setBackgroundColor((alpha << 24) | (color_2));
            ivPlanDetailBackTop.setBackgroundResource(R.drawable.back_white);
            tvPlanDetailNameTop.setVisibility(View.INVISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            titleBarTop.setBackgroundResource(R.drawable.group_bottom_line_bg);
            ivPlanDetailBackTop.setBackgroundResource(R.drawable.back);
            tvPlanDetailNameTop.setVisibility(View.VISIBLE);
        }
        // In the fading branch the stored offset is the clamped value, so it is at most h.
        lastScrollY = scrollY;
    }

    private void initStatusBar() {
        // dip2px turns 100 dp into pixels, for example 300 at a density of 3.
        h = DensityUtil.dip2px(this, 100);
        // Masking with 0x00ffffff clears white's alpha byte, leaving room for the alpha that
        // onScroll shifts in.
        color_2 = ContextCompat.getColor(this, R.color.white) & 0x00ffffff;

        if (Build.VERSION.SDK_INT > 19) {
            //Translucent for status bar
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }

        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if (android.os.Build.VERSION.SDK_INT < 21) {
            //no room needed for the status bar
            titleBarTop.setPadding(0, 0, 0, 0);
        } else {
            //keep the title bar below the status bar
            titleBarTop.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Tapping the no-net panel retries the load.
        if (viewId == R.id.rl_detail_nonet) {
            loadData();
        } else if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_mine_old_plan) {
        } else if (v.getId() == R.id.iv_plan_detail_back_top) {
            finish();
        } else if (v.getId() == R.id.btn_plan_detail_more) {
            // Expanding gives the description a WRAP_CONTENT height, full width and up to 30
            // lines; collapsing sets two lines and leaves the layout params as they are.
            if (isHideDetail) {
                isHideDetail = false;
                btnMore.setImageResource(R.drawable.bg_plan_detail_up);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvDesc.getLayoutParams();
                lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                tvDesc.setMaxLines(30);
                tvDesc.setLayoutParams(lp);
            } else {
                tvDesc.setLines(2);
                isHideDetail = true;
                btnMore.setImageResource(R.drawable.bg_plan_detail_more);
            }
        } else if (v.getId() == R.id.btn_mine_recommend) {
        } else if (v.getId() == R.id.btn_detail_execute) {
            // Modes 1 and 4 create a new plan of type 1, with sourcetype 1 for mode 1 and 3 for
            // mode 4, after diet rows are taken out of the task list.
            if (detailType == 1 || detailType == 4) {
                mPlanDetailEntity.getData().setType(1);
                if (detailType == 1) {
                    mPlanDetailEntity.getData().setSourcetype(1);
                } else {
                    mPlanDetailEntity.getData().setSourcetype(3);
                }
                for (int i = 0; i < mPlanDetailEntity.getData().getData().size(); i++) {
                    if (mPlanDetailEntity.getData().getData().get(i).getTasktype() == 4) {//去掉膳食计划
                        mPlanDetailEntity.getData().getData().remove(i);
                    }
                }
                createPlan();
            } else {
                // An edited plan in mode 2 is sent again as type 2 with sourcetype 3; any other
                // case asks before stopping the plan.
                if (detailType == 2 && isModify) {
                    mPlanDetailEntity.getData().setType(2);
                    mPlanDetailEntity.getData().setSourcetype(3);

                    for (int i = 0; i < mPlanDetailEntity.getData().getData().size(); i++) {
                        if (mPlanDetailEntity.getData().getData().get(i).getTasktype() == 4) {//去掉膳食计划
                            mPlanDetailEntity.getData().getData().remove(i);
                        }
                    }

                    createPlan();

                } else {

                    // onDialogCancelListener is the callback that calls onStopPlan, while
                    // onDialogListener only dismisses; success comes back as a PlanStopRspModel.
                    DialogueUtil.showExitDialog(context, getString(R.string.stop_plan), getString(R.string.stop_plan_detail), getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog alert) {
                            alert.dismiss();
                            viewModel.onStopPlan(planid);
                        }
                    });

                }
            }


        }

    }
}

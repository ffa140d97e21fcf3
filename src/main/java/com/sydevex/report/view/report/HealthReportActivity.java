/*
 * Shows the user's health-check reports in a list, filtered by a report category picked from a
 * grid popup under the title bar. Each load goes through refresh(), which asks MyRptViewModel for
 * either one category's reports or, for category "12", the annual reports. Results come back
 * through onOperationSucc or onOperationFail and refill the shared items list that
 * HealthReportAdapter displays. The categories in addressL, the related-user links in typeItems
 * and medNumber are rebuilt from category responses. Two broadcast receivers on one action track
 * upload progress for single reports and reload the list when an upload completes; both are
 * registered during onCreate and unregistered in onDestroy.
 */
package com.sydevex.report.view.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CommonItemDecoration;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.pop.OnPopupClickListener;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.view.common.pop.PopupWindowUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.R2;
import com.sydevex.report.model.report.MyAnnualModel;
import com.sydevex.report.model.report.MyRptModel;
import com.sydevex.report.view.common.HomeLayout;
import com.sydevex.report.view.report.adapter.AreaItem;
import com.sydevex.report.view.report.adapter.CheckReportPopAdapter;
import com.sydevex.report.view.report.adapter.HealthReportAdapter;
import com.sydevex.report.viewmodel.report.MyRptViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened through this router path; the activity is also the click listener for the title views and
 * the action entries that initView wires up.
 */
@Route(path = "/report/check_report")
public class HealthReportActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.pop_bg)
    View mPopBg;
    @BindView(R2.id.text_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.rl_import_report)
    View import_report;
    @BindView(R2.id.rl_upload_report)
    View upload_report;
    @BindView(R2.id.rl_upload_report_pdf)
    View rl_upload_report_pdf;

    @BindView(R2.id.rl_report_comparison)
    RelativeLayout rl_report_comparison;
    @BindView(R2.id.btn_title_right)
    ImageView btnRight;
    @BindView(R2.id.vellator_actionbar)
    RelativeLayout titleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView rvReport;
    @BindView(R2.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R2.id.ad_layout)
    HomeLayout ad_layout;
    @BindView(R2.id.ll_quick_return)
    LinearLayout ll_quick_return;

    private HealthReportAdapter reportAdapter;

    /**
     * Category code sent with each load: "0" is the all-reports entry that setAddress puts first,
     * "12" switches refresh() to the annual-report request, and any other value is parsed as an
     * int category.
     */
    private String areaCode = "0";
    private UploadReceiver uploadReceiver;
    /**
     * Id of a report whose upload is still running, set by UploadReceiver on status 2 or 3 and
     * reset to 0 on status 4; while it is non-zero, each category load marks the matching report
     * as uploading again, so that state survives a reload.
     */
    private long reportId;
    /**
     * Message shown on the report named by reportId when the list is reloaded during its upload.
     */
    private String uploadMessage;
    private Context mContext;
    private UpLoadSuccReceiver upLoadSuccReceiver;
    //专门存放返回的所有报告列表
    private final ArrayList<Report> items = new ArrayList<>();
    /**
     * Related-user entries for the right title popup; null until a response carries relates, and
     * kept from an earlier response when a later one has none.
     */
    private List<PlanTypeItem> typeItems;
    private MyRptViewModel viewModel;
    private CheckReportPopAdapter hmoPopAdapter;
    /**
     * Category popup created by showGridViewPopWindow; dismiss() relies on it having been shown
     * first.
     */
    private PopupWindow pw;


    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyRptViewModel.class);
        return viewModel;
    }

    /**
     * Category entries for the grid popup, rebuilt by setAddress; empty when the last response
     * listed no types, and then the picker does not open.
     */
    private final List<AreaItem> addressL = new ArrayList<>();
    /**
     * Index in addressL of the selected category; 0 is the all-reports entry, which matches the
     * starting areaCode "0".
     */
    private int currentPosition = 0;
    /**
     * Report count from the last category response; the comparison page opens only when it is at
     * least 2.
     */
    private int medNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report);
        ButterKnife.bind(this);

        showLoading();

        mContext = this;

        uploadReceiver = new UploadReceiver();

        // Listens on the same action as the completion receiver registered in initView, so one
        // broadcast reaches both receivers.
        IntentFilter filter = new IntentFilter("com.vellator.enthealth.examinationReport.RECEVER");

        mContext.registerReceiver(uploadReceiver, filter);
        initView();
    }

    private void initView() {
        reportAdapter = new HealthReportAdapter(mContext, viewModel);

        import_report.setOnClickListener(this);
        upload_report.setOnClickListener(this);
        rl_upload_report_pdf.setOnClickListener(this);
        rl_report_comparison.setOnClickListener(this);
        textTitleCenter.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        rvReport.setLayoutManager(new LinearLayoutManager(this));
        rvReport.addItemDecoration(new CommonItemDecoration(this, 15, 0));
        rvReport.setAdapter(reportAdapter);

        // Retry from the error or empty state reloads the current category and shows loading
        // again.
        mMultiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                refresh();
                showLoading();
            }
        });
        mMultiStateView.getTextView().setText("您还没有上传报告~");
        textTitleCenter.setText(getString(R.string.all));
        btnTitleLeft.setOnClickListener(this);
        registerUpLoadReceiver();

        ad_layout.setTopBanner(ll_quick_return);

        // Certain app builds hide the import entry, and one also hides the PDF upload entry; the
        // match is on the exact app name.
        if (ArchitectureApplication.getAppName().equals("卫士康") ||
                ArchitectureApplication.getAppName().equals("爱警健康")) {
            import_report.setVisibility(View.GONE);
        } else if (ArchitectureApplication.getAppName().equals("歌健康")) {
            rl_upload_report_pdf.setVisibility(View.GONE);
            import_report.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current category each time the activity comes to the foreground, including
        // right after onCreate, so reports added on the upload screens appear on return.
        refresh();
    }

    private void registerUpLoadReceiver() {
        upLoadSuccReceiver = new UpLoadSuccReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.vellator.enthealth.examinationReport.RECEVER");
        registerReceiver(upLoadSuccReceiver, filter);
    }

    /**
     * Each receiver is unregistered only if it was created, so a partly finished onCreate does not
     * fail here.
     */
    private void unRegisterUpLoadReceiver() {
        if (null != uploadReceiver) {
            unregisterReceiver(uploadReceiver);
        }

        if (null != upLoadSuccReceiver) {
            unregisterReceiver(upLoadSuccReceiver);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterUpLoadReceiver();
    }

    /**
     * Reports keep the server's order; the first report of each run of equal non-empty group
     * values gets year set to that group, and only the first report with an empty group in the
     * whole list gets the unknown-year label. Example: groups A, A, empty, B give years A,
     * unchanged, unknown label, B. Reports that are not labelled keep whatever year they already
     * had.
     */
    void updateItem() {
        String _group = "";
        boolean unknow = false;
        for (Report item : items) {
            if (TextUtils.isEmpty(item.group)) {
                if (!unknow) {
                    unknow = true;
                    _group = getString(R.string.year_unknow);
                    item.year = _group;
                }
            } else {
                if (TextUtils.isEmpty(_group)) {
                    item.year = item.group;
                }
                if (!_group.equals(item.group)) {
                    _group = item.group;
                    item.year = _group;
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.text_title_right) {
            // Related-user popup: the clicked row's tag is its index in typeItems, and that
            // entry's url opens in a simple web page. The trigger is only visible when typeItems
            // is non-empty, as set in onGetCheckReportSucc.
            PopupWindow popupWindow = new PopupWindowUtil<>(HealthReportActivity.this,
                    new OnPopupClickListener() {
                        @Override
                        public void onClick(View v, PopupWindow window) {
                            window.dismiss();
                            int index = (Integer) (v.getTag());
                            RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
                            simpleWebParameter.url = typeItems.get(index).getUrl();
                            RTCModuleTool.launchNormal(HealthReportActivity.this, "/web_view/simple_title_url", simpleWebParameter);
                        }
                    }, 1).showActionWindow(titleBar, typeItems, 1);
            // Here the dimmed backdrop covers the whole screen (top margin 0) and the status bar
            // is tinted to match; the dismiss listener below restores both.
            mPopBg.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            mPopBg.setLayoutParams(layoutParams);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                StatusBarCompat.setStatusBarColor(this, 0x66000000, true);
            }
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopBg.setVisibility(View.INVISIBLE);
                    StatusBarCompat.setStatusBarColor(HealthReportActivity.this, 0xFFF6F6F7, true);
                }
            });
        } else if (id == R.id.rl_upload_report) {
            RTCModuleTool.launchNormal(this, "/report/new_report");
        } else if (id == R.id.rl_upload_report_pdf) {
            RTCModuleTool.launchNormal(this, "/report/report_new_document");
        } else if (id == R.id.rl_import_report) {
            RTCModuleTool.launchNormal(this, "/web_view/report_import", BFWApiParameter30Util.getImportReprotUrl());
        } else if (id == R.id.rl_report_comparison) {
            // With fewer than two reports in the last category response a toast is shown instead
            // of opening the comparison page.
            if (medNumber < 2) {
                ToastUtil.showToast(this, R.string.report_num_incomplete);
            } else { // 跳转报告对比列表
                String url = BFWApiParameter30Util.getPhyCompareUrl();
                RTCModuleConfig.ReportWebParameter reportWebParameter = new RTCModuleConfig.ReportWebParameter();
                reportWebParameter.url = url;
                reportWebParameter.isShowPersonalCustom = false;
                reportWebParameter.showBottomByH5 = true;
                RTCModuleTool.launchNormal(this, "/web_view/report_web", reportWebParameter);
            }
        } else if (id == R.id.text_title_center || id == R.id.btn_title_right) {
            // The picker stays closed when the last response gave no categories.
            if (addressL == null || addressL.size() <= 0) {
                return;
            }
            showGridViewPopWindow(this, titleBar);
        }
    }

    /**
     * Opens the category grid as a dropdown under the title bar, flips the arrow up until the
     * popup closes, and dims the content below the 48 dp title area. A new adapter is built each
     * time from addressL with currentPosition highlighted.
     */
    private void showGridViewPopWindow(final Context context, View v) {
        centerImgUp(true);


        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.check_report_pop_layout, null);
        GridView gridView = popView.findViewById(R.id.gridView);
        hmoPopAdapter = new CheckReportPopAdapter(this, addressL, currentPosition);
        gridView.setAdapter(hmoPopAdapter);
        // HmoPopUpWindow hides the backdrop in its own dismiss, so closing by an outside touch
        // clears the dimming as well as closing by an item click.
        pw = new HmoPopUpWindow(popView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        // A transparent background drawable lets outside touches close the popup without changing
        // its look.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.showAsDropDown(v);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                centerImgUp(false);
            }
        });

        mPopBg.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Offset by 48 dp so the backdrop starts below the title bar that the grid drops from and
        // leaves it usable.
        layoutParams.topMargin = DensityUtil.dip2px(this, 48);
        mPopBg.setLayoutParams(layoutParams);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the category that is already selected only closes the popup; a new pick
                // updates the highlight, areaCode and title, then reloads.
                if (currentPosition != position) {
                    currentPosition = position;
                    hmoPopAdapter.setSeclection(currentPosition);

                    areaCode = addressL.get(currentPosition).getAreaCode();
                    refresh();
                    textTitleCenter.setText(addressL.get(currentPosition).getAreaName());
                }
                dismiss();
            }
        });
    }

    private void centerImgUp(boolean up) {
        if (up) {
            btnRight.setBackgroundResource(R.drawable.company_arrow_up);
        } else {
            btnRight.setBackgroundResource(R.drawable.company_arrow_down);
        }
    }

    /**
     * Category "12" loads the annual reports; any other code is parsed as the int category for
     * getMyRpt, with the other arguments fixed. A code that is not an integer only prints the
     * stack trace, so no request is sent and the list stays as it was.
     */
    private void refresh() {
        if ("12".equals(areaCode)) {
            viewModel.getMyAnnual();
        } else {
            try {
                viewModel.getMyRpt(Integer.parseInt(areaCode), 0, 1, "0");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void dismiss() {
        mPopBg.setVisibility(View.INVISIBLE);
        pw.dismiss();
    }

    /**
     * Responses are routed by their type; other response types are ignored.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof MyRptModel.MyRptRspModel) {
            onGetCheckReportSucc((MyRptModel.MyRptRspModel) model);
        } else if (model instanceof MyAnnualModel.MyAnnualRspModel) {
            getMyAnnualSuccess((MyAnnualModel.MyAnnualRspModel) model);
        }
    }

    /**
     * 年度报告成功回调
     *
     * @param model 结果
     */
    private void getMyAnnualSuccess(MyAnnualModel.MyAnnualRspModel model) {
        // Annual rows are copied field by field into Report. They carry no group, so updateItem is
        // not run, and the categories and medNumber from the last category response stay. An empty
        // or missing list clears the reports without changing the view state.
        if (model.data != null && model.data.rpts != null && !model.data.rpts.isEmpty()) {
            showActivity();
            List<MyAnnualModel.MyAnnualRspModel.Rpt> rpts = model.data.rpts;
            List<Report> reports = new ArrayList<>();
            for (int i = 0; i < rpts.size(); i++) {
                Report report = new Report();
                MyAnnualModel.MyAnnualRspModel.Rpt rpt = rpts.get(i);
                report.type = rpt.type;
                report.name = rpt.rptName;
                report.org_name = rpt.source;
                report.execDate = rpt.createTime;
                report.url = rpt.url;
                reports.add(report);
            }
            // items is replaced only after the whole new list has been built.
            items.clear();
            items.addAll(reports);

            reportAdapter.refresh(items);
        } else {
            items.clear();
            reportAdapter.refresh(new ArrayList<>());
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof MyRptModel.MyRptRspModel) {
            onGetCheckReportFail((MyRptModel.MyRptRspModel) model);
        } else if (model instanceof MyAnnualModel.MyAnnualRspModel) {
            items.clear();
            reportAdapter.refresh(new ArrayList<>());
            showError();
        }
    }

    /**
     * Return codes 17 and 95 count as "no reports": the empty state is shown and categories are
     * still rebuilt. Any other failure shows the error state. setAddress accepts a null
     * getData().
     */
    public void onGetCheckReportFail(MyRptModel.MyRptRspModel response) {
        ad_layout.resetHomeLayout();
        items.clear();
        reportAdapter.refresh(new ArrayList<>());
        if (response.getRetCode() == 17 || response.getRetCode() == 95) {
            showEmpty();
            setAddress(response);
        } else {
            showError();
        }
    }

    /**
     * Rebuilds the picker: an all-reports entry with code "0" first, then one entry per server
     * type with its type number as the code. Example: types 3 and 5 give codes "0", "3" and "5".
     * With no types addressL stays empty. One long type name is shortened for the grid.
     */
    private void setAddress(MyRptModel.MyRptRspModel response) {
        addressL.clear();
        if (response.getData() != null && response.getData().types != null && response.getData().types.size() > 0) {
            AreaItem all = new AreaItem();
            all.setAreaCode("0");
            all.setAreaName(getString(R.string.all));
            addressL.add(all);
            for (int i = 0; i < response.getData().types.size(); i++) {
                AreaItem area = new AreaItem();
                area.setAreaCode(response.getData().types.get(i).type + "");
                String name = response.getData().types.get(i).name;
                if ("智能一体机报告".equals(name)) {
                    name = "智能一体机";
                }
                area.setAreaName(name);
                addressL.add(area);
            }
        }
    }

    /**
     * Replaces items with the response's reports, rebuilds the categories, re-applies any pending
     * upload marker, labels group headers through updateItem, and updates the related-user button
     * and medNumber.
     */
    public void onGetCheckReportSucc(MyRptModel.MyRptRspModel response) {
        showActivity();
        items.clear();
        if (response.getData() != null && response.getData().rpts != null) {
            items.addAll(response.getData().rpts);
        }
        setAddress(response);

        // A report whose upload was still running when the list reloaded is marked uploading again
        // at progress 10, using the reportId and uploadMessage that UploadReceiver saved.
        if (reportId != 0) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(reportId).equals(items.get(i).id)) {
                    items.get(i).message = uploadMessage;
                    items.get(i).uploading = true;
                    items.get(i).progress = 10;
                }
            }
            updateItem();
            reportAdapter.refresh(items);
        }

        updateItem();
        reportAdapter.refresh(items);
        // When relates is missing, typeItems keeps its earlier value, so the button's visibility
        // below can come from a previous response.
        List<MyRptModel.MyRptRspModel.MyRptRspData.RelationshipUser> relates = response.getData() != null ? response.getData().relates : null;
        if (relates != null) {

            typeItems = new ArrayList<>();
            for (MyRptModel.MyRptRspModel.MyRptRspData.RelationshipUser user : relates) {
                PlanTypeItem item = new PlanTypeItem();
                item.setUrl(user.url);
                item.setTypename(user.relate);
                typeItems.add(item);
            }
        }
        if (typeItems != null && typeItems.size() > 0) {
            btnTitleRight.setVisibility(View.VISIBLE);
        } else {
            btnTitleRight.setVisibility(View.GONE);
        }
        if (response.getData() != null) {
            medNumber = response.getData().medNumber;
        }
    }

    /**
     * Uses the content state, the same state as showActivity.
     */
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    public void showError() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void showActivity() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Returns whether str parses as a dash-separated year-month-day under strict rules, so
     * out-of-range months or days are rejected instead of rolled over. Parsing starts at the
     * beginning of str and need not consume all of it.
     */
    public boolean isValidDate(String str) {
        // 设置lenient为false. 否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受，并转换成2007/03/01
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        boolean convertSuccess = true;
        try {
            formatDate.setLenient(false);
            formatDate.parse(str);
        } catch (ParseException e) {
            convertSuccess = false;
        }
        return convertSuccess;
    }


    /**
     * Popup that hides the dimmed backdrop whenever it is dismissed, whatever closes it.
     */
    class HmoPopUpWindow extends PopupWindow {
        public HmoPopUpWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void dismiss() {
            mPopBg.setVisibility(View.INVISIBLE);
            super.dismiss();
        }
    }


    // 接收广播过来的消息
    class UploadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (items.size() > 0) {
                String u_msg = intent.getStringExtra("message");
                int u_state = intent.getIntExtra("status", 0);
                long u_id = intent.getLongExtra("reportid", 0);
                intent.getIntExtra("photos", 0);

                if (u_state == 3) {
                    reportId = u_id;
                    uploadMessage = u_msg;
                }
                for (int i = 0; i < items.size(); i++) {

                    // Report ids are strings, so the long id is compared in its decimal form; the
                    // default 0 matches only an id of "0".
                    if (String.valueOf(u_id).equals(items.get(i).id)) {

                        if (u_state == 3) {
                            items.get(i).message = u_msg;
                            items.get(i).uploading = true;
                            items.get(i).progress = 50;

                            reportId = u_id;
                            uploadMessage = u_msg;
                        } else if (u_state == 2) {

                            items.get(i).message = u_msg;
                            items.get(i).uploading = true;
                            items.get(i).progress = 50;

                            reportId = u_id;
                            uploadMessage = u_msg;
                        } else if (u_state == 4) {
                            // 上传完成: UpLoadSuccReceiver reloads the list.
                            items.get(i).uploading = false;

                            reportId = 0;

                            u_msg = "";

                        }

                        // The adapter is refreshed once for each matching report after its state
                        // changes; a broadcast that matches no report leaves the list untouched.
                        reportAdapter.refresh(items);
                    }
                }
            }

        }
    }

    /**
     * Reloads the current category when an upload finishes, but only while a user is logged in.
     */
    private class UpLoadSuccReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            int u_state = intent.getIntExtra("status", 0);
            // Status 4 is the same completion value that UploadReceiver uses to clear a report's
            // uploading flag.
            if (u_state == 4 && ArchitectureApplication.mUserCache.isLogined()) {
                refresh();
            }

        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "体检报告列表页面";
    }
}

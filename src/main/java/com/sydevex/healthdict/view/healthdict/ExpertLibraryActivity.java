/*
 * Shows a list of common questions for one tag, where the tag id and title come from the routed
 * mParameter. Data is loaded with viewModel.loadData(type) and arrives through the onOperationSucc
 * and onOperationFail overrides. Pull-to-refresh and the error prompt reload the same tag. Tapping
 * an entry of type 1 opens this same route again with that entry's id and name, so categories can
 * nest; any other entry opens its URL in a web page.
 */
package com.sydevex.healthdict.view.healthdict;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.R2;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;
import com.sydevex.healthdict.view.healthdict.adapter.QuestionItemAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.ExpertLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 常见问题知识库
 */

@Route(path = "/healthdict/expert_library")
public class ExpertLibraryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshListener {

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.btn_title_right2)
    TextView btnTitleRight2;
    @BindView(R2.id.lv_question)
    ListView lvQuestion;
    @BindView(R2.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled by ARouter.inject in initViewModel; initView and onCreate dereference it, so the
     * activity must be launched with this parameter.
     */
    @Autowired
    public RTCModuleConfig.DictSearchParameter mParameter;

    private QuestionItemAdapter questionItemAdapter;
    private String title;
    /**
     * The tag id copied from mParameter.type; refresh and retry reload with it.
     */
    private int tagid;

    private ExpertLibraryViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Injection has to come before anything reads mParameter.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(ExpertLibraryViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_library);
        ButterKnife.bind(this);
        initView();
        viewModel.loadData(mParameter.type);
    }

    @Override
    public String getBaiduCountPageName() {
        return "常见问题知识库界面";
    }

    private void initView() {
        title = mParameter.keyword;
        tagid = mParameter.type;

        // An empty or null keyword falls back to the default question-library title.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.title_dict_question);
        }

        textTitleCenter.setText(title);
        questionItemAdapter = new QuestionItemAdapter(this, new ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData>());
        lvQuestion.setAdapter(questionItemAdapter);
        lvQuestion.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);

        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
    }

    /**
     * finishRefresh runs first so the pull-to-refresh spinner stops whatever the outcome.
     * Non-empty data refills the adapter and shows the list; null or empty data clears the adapter
     * and shows the empty prompt.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel result) {
        refreshLayout.finishRefresh();
        CommonQuestionModel.CommonQuestionRspModel baseResponseModel = (CommonQuestionModel.CommonQuestionRspModel) result;
        if (baseResponseModel != null && baseResponseModel.getData() != null && baseResponseModel.getData().size() != 0) {
            questionItemAdapter.refresh(baseResponseModel.getData());
            PromptViewUtil.getInstance().showContentView(llQuestion, lvQuestion);
        } else {
            questionItemAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llQuestion, this, getString(R.string.temp_nodata));
        }
    }

    /**
     * Return code 17 means "no data": the list is cleared and the empty prompt is shown. Other
     * codes keep the old items and show a network error prompt with a retry.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseModel) {
        refreshLayout.finishRefresh();
        CommonQuestionModel.CommonQuestionRspModel model = (CommonQuestionModel.CommonQuestionRspModel) baseResponseModel;
        if (model.getRetCode() == 17) {
            questionItemAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llQuestion, this, getString(R.string.temp_nodata));
        } else {
            PromptViewUtil.getInstance().showErrorView(llQuestion, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    viewModel.loadData(tagid);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_title_right) {
            RTCModuleConfig.DictSearchParameter params = new RTCModuleConfig.DictSearchParameter();
            // Type 3 is this screen's search type; the disease library passes 2.
            params.type = 3;
            params.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", params);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: an entry with type 1, id 12 and name "Sleep" reopens this screen with type 12
        // and title "Sleep"; an entry of any other type opens its URL under its name.
        CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData entity = questionItemAdapter.getItem(position);
        if (entity.getType() == 1) {
            RTCModuleConfig.DictSearchParameter params = new RTCModuleConfig.DictSearchParameter();
            params.type = entity.getId();
            params.keyword = entity.getName();
            RTCModuleTool.launchNormal(this, "/healthdict/expert_library", params);
        } else {
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = entity.getUrl();
            parameter.title = entity.getName();
            RTCModuleTool.launchNormal(ExpertLibraryActivity.this, "/web_view/simple_title_url", parameter);
        }
    }

    /**
     * Pull-to-refresh reloads the same tag; the spinner is stopped in onOperationSucc or
     * onOperationFail.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadData(tagid);
    }
}

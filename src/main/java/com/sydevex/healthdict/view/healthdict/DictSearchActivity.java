/*
 * Runs a paged keyword search over the health dictionary and lists the hits. A search starts from
 * an injected keyword at launch or from the keyboard's search or Enter action. search records the
 * keyword, passes it to the adapter, hides the keyboard and asks DictSearchViewModel for page
 * pageNo. onOperationSucc replaces the list on page 1 and appends on later pages, allowing
 * load-more only while pageCnt exceeds the returned pageNo; onLoadMore then raises pageNo and
 * repeats lastKeyword. Failures turn load-more off and show either an empty prompt or an error
 * prompt whose retry starts again at page 1.
 */
package com.sydevex.healthdict.view.healthdict;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.DictSearchModel;
import com.sydevex.healthdict.view.healthdict.adapter.DictSearchAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DictSearchViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 功能:健康词典-搜索
 */
@Route(path = "/healthdict/search")
public class DictSearchActivity extends BaseActivity implements OnLoadMoreListener, TextView.OnEditorActionListener, View.OnClickListener {

    @BindView(R.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * When null or its keyword is empty, the screen opens with focus in the search box; its type,
     * or 0 without a parameter, goes with every request.
     */
    public RTCModuleConfig.DictSearchParameter mParameter;

    private DictSearchAdapter searchAdapter;
    private DictSearchViewModel viewModel;
    /**
     * Page sent by the next search call; it is reset to 1 for a fresh keyword or a retry and
     * raised only by onLoadMore.
     */
    private int pageNo = 1;
    /**
     * Set by every search call; it is empty until the first request.
     */
    private String lastKeyword = "";

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(DictSearchViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict_search);
        ButterKnife.bind(this);

        // Pull-down refresh is never turned on; load-more stays off until a result reports more
        // pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
        etSearch.setOnEditorActionListener(this);
        btnTitleLeft.setOnClickListener(this);

        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new DictSearchAdapter(this);
        rvSearch.setAdapter(searchAdapter);
        if (mParameter == null || StringUtil.isEmpty(mParameter.keyword)) {
            etSearch.requestFocus();
        } else {
            etSearch.setText(mParameter.keyword);
            // A launch keyword searches page 1 at once, with no keyboard action needed.
            search(etSearch.getText().toString());
        }
    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // Finishes the load-more animation first, because page 1 and later pages both report here.
        refreshLayout.finishLoadMore();
        DictSearchModel.DictSearchRspModel rspModel = (DictSearchModel.DictSearchRspModel) response;
        // Any missing level or an empty page counts as no results, even on a later page: the whole
        // list is cleared and paging stops.
        if (null == rspModel || rspModel.data == null || rspModel.data.datas == null || rspModel.data.datas.size() == 0) {
            searchAdapter.clear();
            refreshLayout.setEnableLoadMore(false);
            PromptViewUtil.getInstance().showEmptyView(llSearch, this, getString(R.string.dict_search_no_data));
        } else {
            DictSearchModel.DictSearchRspModel.DictSearchRspData data = rspModel.data;
            ArrayList<DictSearchItem> datas = data.datas;
            // Example: after onLoadMore raised pageNo to 2, the new items are appended to page 1's
            // rows instead of replacing them.
            if (pageNo == 1) {
                searchAdapter.refresh(datas);
            } else {
                searchAdapter.add(datas);
            }
            PromptViewUtil.getInstance().showContentView(llSearch, rvSearch);
            // Example: pageCnt 3 with pageNo 2 leaves load-more on; on page 3, 3 > 3 is false and
            // it turns off.
            refreshLayout.setEnableLoadMore(data.pageCnt > data.pageNo);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        refreshLayout.finishLoadMore();
        // Load-more goes off on any failure; pageNo keeps the value it was raised to.
        refreshLayout.setEnableLoadMore(false);
        DictSearchModel.DictSearchRspModel rspModel = (DictSearchModel.DictSearchRspModel) response;
        // 17: 无数据
        if (rspModel.getRetCode() == 17) {
            // Only the no-data code clears the list; other failures show the error prompt without
            // touching the adapter.
            searchAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llSearch, this, getString(R.string.dict_search_no_data));
        } else {
            PromptViewUtil.getInstance().showErrorView(llSearch, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    // Retry restarts from page 1 with the box's current text, which may differ
                    // from lastKeyword.
                    pageNo = 1;
                    search(etSearch.getText().toString());

                }
            });
        }
    }

    /**
     * pageNo is raised before search because search sends it. The keyword of the last search is
     * used, so editing the box does not change the query for the next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        search(lastKeyword);
    }

    private void search(String keyword) {
        // Recording the keyword here means every request, first page or later, updates
        // lastKeyword.
        lastKeyword = keyword;
        searchAdapter.setKeyWord(keyword);
        hideSoft();
        // The dictionary type from the parameter, or 0 without one, is sent with every page.
        this.viewModel.loadData(keyword, pageNo, mParameter != null ? mParameter.type : 0);
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康词典搜索页面";
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for IME actions, so the Enter key is only tested when a key event comes
        // with the call.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Paging is reset and load-more is disabled even when the box turns out to be empty
            // and nothing is sent.
            pageNo = 1;
            refreshLayout.setEnableLoadMore(false);
            String keyWord = etSearch.getText().toString();
            if (!StringUtil.isEmpty(keyWord)) {
                search(keyWord);
            } else {
                VellatorWaitingDialog.Builder()
                        .setStyleType(VellatorWaitingDialog.StyleType.HINT)
                        .setRequestHintMessage(getString(R.string.dict_search_no_word))
                        .show();
            }
            // The action is consumed in both branches, so the editor does not apply its default
            // handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the title's left button closes the screen.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }
}

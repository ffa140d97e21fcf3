/*
 * This screen lets the user pick a plan type label or type a keyword, then hands the choice back
 * to the caller and closes. onCreate binds the views and asks the view model for the type list.
 * When the list arrives, onOperationSucc rebuilds typeItems with a leading "all" entry of id 0 and
 * redraws the labels. onResume reads "keyword" and "typeid" from the current intent, which
 * onNewIntent replaces, and sets mType. It then shows either the result area with the keyword
 * filled in, or the labels with the matching one highlighted. Every exit goes through backToQuery,
 * which returns typeid and an optional keyword with RESULT_OK.
 */
package com.sydevex.healthtask.view.healthtask;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.R2;
import com.sydevex.healthtask.model.healthtask.PlanTypeModel;
import com.sydevex.healthtask.viewmodel.healthtask.HealthPlanSearchViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/healthtask/plan_search")
public class HealthPlanSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.btn_search)
    ImageView btnSearch;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.lv_search)
    ListView lvSearch;
    @BindView(R2.id.hint_image)
    ImageView hintImage;
    @BindView(R2.id.hint_txt)
    TextView hintTxt;
    @BindView(R2.id.ll_error)
    LinearLayout llError;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.keyword_label)
    BFWFlowLayout keywordLabel;
    /**
     * The ARouter injector parses this from the "mParameter" intent extra.
     */
    @Autowired
    public RTCModuleConfig.TaskPlanSearchParameter mParameter;
    private Context context;
    private HealthPlanSearchViewModel viewModel;
    /**
     * These are the labels drawn by showQuickAccess. The list is empty until the type list
     * arrives, and after refreshTypeItems the "all" entry sits at index 0.
     */
    private final List<PlanTypeItem> typeItems = new ArrayList<>();

    @Override
    protected BaseViewModel initViewModel() {
        // Keeps the instance in viewModel, which onCreate uses to request the type list.
        return viewModel = new ViewModelProvider(this).get(HealthPlanSearchViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, so replacing the intent makes it read the new keyword
        // and typeid instead of those that launched the screen.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        String keyword = "";
        Intent intent = getIntent();
        if (intent != null) {
            // The keyword is null when the extra is absent, and TextUtils.isEmpty below treats
            // that as empty. A missing typeid gives 0.
            keyword = intent.getStringExtra("keyword");
            mType = intent.getIntExtra("typeid", 0);
        } else {
            mType = 0;
        }

        initView();

        // A keyword with no type (for example "walk" with typeid 0) hides the labels and shows the
        // result area with the text prefilled. With typeid 3 the labels are drawn and type 3 is
        // highlighted, whether or not a keyword came.
        if (mType == 0 && !TextUtils.isEmpty(keyword)) {
            keywordLabel.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            etSearch.setText(keyword);
        }else {
            showQuickAccess();
        }
        showSoftInputFromWindow(this, etSearch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_plan_search);
        ButterKnife.bind(this);
        context = this;
        // Type labels arrive asynchronously. Until then typeItems is empty, so the showQuickAccess
        // call in onResume draws nothing, and onGetTaskTypeSucc draws them unless a keyword came
        // without a type.
        viewModel.getTaskTypeList();

    }

    /**
     * Makes the field focusable, requests focus, and sets the window so the soft keyboard always
     * shows. It then moves the cursor to the end of any text.
     */
    public static void showSoftInputFromWindow(HealthPlanSearchActivity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * The type id taken from the intent, where 0 means no type. showQuickAccess compares it with
     * each label to choose the highlighted one.
     */
    private int mType;

    private void showQuickAccess() {
        refreshLayout.setVisibility(View.GONE);
        keywordLabel.setVisibility(View.VISIBLE);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Clearing first means repeated calls from onResume and onGetTaskTypeSucc redraw the
        // labels rather than appending duplicates.
        keywordLabel.removeAllViews();
        for (int i = 0; i < typeItems.size(); i++) {
            View view = layoutInflater.inflate(R.layout.plan_label_key_word, keywordLabel, false);
            TextView btnDictLabel = view.findViewById(R.id.btn_dict_label);
            btnDictLabel.setTag(i);
            btnDictLabel.setOnClickListener(this);
            // This setTag replaces the index set just above, so the tag holds the type id, which
            // onClick casts to Integer.
            btnDictLabel.setTag(typeItems.get(i).getTypeid());
            btnDictLabel.setText(typeItems.get(i).getTypename());
            // With mType 0 the "all" entry is the one highlighted.
            if (mType == typeItems.get(i).getTypeid()) {
                btnDictLabel.setBackgroundResource(R.drawable.shape_dict_btn_selected);
                btnDictLabel.setTextColor(0xffffffff);
            }
            keywordLabel.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key. event is null for
                // plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    refreshLayout.setEnableLoadMore(false);
                    hideSoft();

                    // Non-empty text returns typeid 0 with that text as the keyword. Empty text
                    // shows a toast and the screen stays open.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        backToQuery(0, etSearch.getText().toString());
                        lvSearch.setVisibility(View.GONE);
                        llError.setVisibility(View.GONE);
                    } else {
                        lvSearch.setVisibility(View.GONE);
                        llError.setVisibility(View.GONE);
                        Toast.makeText(context, getString(R.string.dict_search_no_word),
                                Toast.LENGTH_SHORT).show();
                    }
                    // Returning true consumes the action so the editor does not handle it further.
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_dict_label) {
            int tag = (Integer) v.getTag();
            // Tag 0 is the "all" entry and returns no keyword. Any other label returns its id with
            // its text, so a label "Diet" with id 5 gives typeid 5 and keyword "Diet".
            if (tag == 0) {
                backToQuery(0, null);
            } else {
                backToQuery(tag, ((TextView) v).getText().toString());
            }
        } else if (viewId == R.id.btn_title_left || viewId == R.id.btn_title_right) {
            // Either title button returns typeid 0 without a keyword, still as RESULT_OK.
            backToQuery(0, null);
        }
    }

    private void backToQuery(int typeId, String key) {
        Intent intent = new Intent();
        intent.putExtra("typeid", typeId);
        // The result always carries typeid, but keyword only when it is non-empty, so a caller
        // reading keyword gets null otherwise.
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("keyword", key);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskWrapModel) {
        // Only the type list response is handled; other responses are ignored here.
        if (taskWrapModel instanceof PlanTypeModel.PlanTypeRspModel){
            onGetTaskTypeSucc((PlanTypeModel.PlanTypeRspModel) taskWrapModel);
        }
    }
    public void onGetTaskTypeSucc(PlanTypeModel.PlanTypeRspModel model){

        // Resetting first keeps the "all" entry at index 0 ahead of the server entries. Null or
        // empty data leaves only "all".
        refreshTypeItems();
        if (model.getData() != null && model.getData().size() > 0){
            typeItems.addAll(model.getData());
        }
        Intent intent = getIntent();
        // This is the same test as in onResume: labels are not drawn when a keyword came without a
        // type, because the result area is showing.
        if (!(mType == 0 && intent != null && !TextUtils.isEmpty(intent.getStringExtra("keyword")))) {
            showQuickAccess();
        }
    }
    private void refreshTypeItems(){
        typeItems.clear();
        PlanTypeItem all = new PlanTypeItem();
        all.setTypename("全部推荐方案");
        all.setTypeid(0);
        typeItems.add(0, all);
    }
}

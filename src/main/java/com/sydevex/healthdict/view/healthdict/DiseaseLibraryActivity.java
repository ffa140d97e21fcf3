/*
 * Shows the disease library as two linked lists: a list of disease types and the diseases that
 * belong to the selected type. onCreate registers a callback on the view model's mOperationCommand
 * and then calls loadData(). A success command reads the DiseaseLibraryEntity from CacheUtils and
 * posts message 0 to refresh both lists. The failure commands show an empty or error prompt inside
 * llDiseaseContent. The field index, the selected type's position, is shared by the type click
 * listener, notifyDataSet and updateItems; tapping a disease opens the detail route with type 2.
 */
package com.sydevex.healthdict.view.healthdict;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.R2;
import com.sydevex.healthdict.model.healthdict.DiseaseItemEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseLibraryEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseModel;
import com.sydevex.healthdict.model.healthdict.DiseaseTypeEntity;
import com.sydevex.healthdict.view.healthdict.adapter.DiseaseItemAdapter;
import com.sydevex.healthdict.view.healthdict.adapter.DiseaseTypeAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DiseaseLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 疾病知识库
 */
@Route(path = "/healthdict/disease_library")
public class DiseaseLibraryActivity  extends BaseActivity implements View.OnClickListener {

    private DiseaseTypeAdapter typeAdapter;
    private DiseaseItemAdapter itemAdapter;
    private DiseaseLibraryViewModel viewModel;

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.btn_title_right2)
    TextView btnTitleRight2;
    @BindView(R2.id.lv_type)
    ListView lvType;
    @BindView(R2.id.lv_item)
    ListView lvItem;
    @BindView(R2.id.ll_disease_content)
    LinearLayout llDiseaseContent;


    /**
     * Position into diseaseLibraryEntity.getTypes() of the selected type; it starts at 0, so the
     * first type is shown once data arrives.
     */
    private int index;
    /**
     * updateItems clears and refills this list in place before calling notifyDataSetChanged on
     * itemAdapter, which was built with it; the lvItem click handler reads tapped positions from
     * it.
     */
    private ArrayList<DiseaseItemEntity> currentItems;
    /**
     * Stays null until unZipFinish reads it from the cache; notifyDataSet and updateItems return
     * early while it is null or has no types.
     */
    private DiseaseLibraryEntity diseaseLibraryEntity;
    private String message;

    /**
     * ViewModelProvider scoped to this activity returns the same DiseaseLibraryViewModel across
     * configuration changes; the instance is kept in viewModel and also handed to the base class.
     */
    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        viewModel = new ViewModelProvider(this).get(DiseaseLibraryViewModel.class);
        return viewModel;
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds the fields, initView needs
     * the bound views, and the command callback is registered before loadData so no result is
     * missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_library);
        ButterKnife.bind(this);
        initView();
        viewModel.loadData();
    }

    @Override
    public String getBaiduCountPageName() {
        return "疾病知识库界面";
    }

    private void initView() {
        // Dispatches on the string the view model stores in mOperationCommand; Objects.equals
        // tolerates a null value, and any value not listed here is ignored.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_succ")) {
                    unZipFinish();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_fail")) {
                    onPhyListFail();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_down_load_fail")) {
                    onDownloadError();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_unzip_fail")) {
                    unZipError();
                }
            }
        });
        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);

        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
        textTitleCenter.setText(getString(R.string.title_dict_disease));

        typeAdapter = new DiseaseTypeAdapter(this, new ArrayList<DiseaseTypeEntity>());
        lvType.setAdapter(typeAdapter);
        // Selecting a type only records its position and redraws; notifyDataSet marks it in the
        // type list and refilters the disease list.
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index = position;
                notifyDataSet();
            }
        });

        currentItems = new ArrayList<>();
        itemAdapter = new DiseaseItemAdapter(this, currentItems);
        lvItem.setAdapter(itemAdapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions in lvItem map directly onto currentItems because itemAdapter shows
                // that list.
                DiseaseItemEntity entity = currentItems.get(position);

                RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
                parameter.id = entity.getId();
                // Type 2 is the same value this screen passes to the search route in onClick.
                parameter.type = 2;
                parameter.title = entity.getName();
                RTCModuleTool.launchNormal(DiseaseLibraryActivity.this, "/healthdict/detail", parameter);
            }
        });
    }

    /**
     * Return code 17 is treated as "no data" and shows the empty prompt; any other failure shows
     * an error prompt whose tap calls loadData() again.
     */
    private void onPhyListFail() {
        if (((DiseaseModel.DiseaseRspModel) viewModel.mResultModel.getValue()).getRetCode() == 17) {
            PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, this, getString(R.string.temp_no_data_dict));
        } else {
            PromptViewUtil.getInstance().showErrorView(llDiseaseContent, this, getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    viewModel.loadData();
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
            params.type = 2;
            params.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", params);
        }
    }

    /**
     * Download and unzip failures both go through message 1, which shows the same empty prompt in
     * llDiseaseContent.
     */
    public void onDownloadError() {
        message = getString(R.string.dict_download_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipError() {
        message = getString(R.string.dict_unzip_fail);
        handler.sendEmptyMessage(1);
    }

    /**
     * A Handler built without a Looper attaches to the looper of the thread that constructs it,
     * here the thread creating the activity; posting through it runs the list and prompt updates
     * on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 redraws the lists from diseaseLibraryEntity, message 1 shows the empty
            // prompt, and other values do nothing.
            switch (msg.what) {
                case 0:
                    notifyDataSet();
                    break;
                case 1:
                    PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, DiseaseLibraryActivity.this, getString(R.string.temp_no_data_dict));
                    break;
            }
        }
    };

    /**
     * The library is read from the cache by its class, and the redraw is posted through the
     * handler rather than run directly in the callback.
     */
    public void unZipFinish() {
        diseaseLibraryEntity = (DiseaseLibraryEntity) CacheUtils.getInstance().read(DiseaseLibraryEntity.class);
        handler.sendEmptyMessage(0);
    }

    /**
     * typeAdapter receives the full type list plus index so it can mark the selected row;
     * updateItems then rebuilds the matching disease list.
     */
    void notifyDataSet() {
        if (diseaseLibraryEntity == null || diseaseLibraryEntity.getTypes() == null || diseaseLibraryEntity.getTypes().size() == 0) {
            return;
        }

        typeAdapter.refresh(diseaseLibraryEntity.getTypes(), index);
        updateItems();
    }

    void updateItems() {
        if (diseaseLibraryEntity == null || diseaseLibraryEntity.getTypes() == null || diseaseLibraryEntity.getTypes().size() == 0) {
            return;
        }

        // Filtering example: with types [id 5, id 7] and index 1, only diseases whose getType()
        // equals 7 are copied into currentItems.
        DiseaseTypeEntity parentType = diseaseLibraryEntity.getTypes().get(index);
        currentItems.clear();
        for (DiseaseItemEntity entity : diseaseLibraryEntity.getDisease()) {
            if (entity.getType() == parentType.getId()) {
                currentItems.add(entity);
            }
        }
        itemAdapter.notifyDataSetChanged();
    }
}

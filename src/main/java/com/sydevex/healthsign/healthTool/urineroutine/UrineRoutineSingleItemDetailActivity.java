/*
 * Shows one urine-test item in detail. A static launcher packs the item, its record time and a
 * device name into intent extras. onCreate binds the views and hands off to setData, which reads
 * those extras back under the same keys and fills the screen. Clicks then lead to the history list
 * for this item, the photo test screen or a chat page. The item read in setData stays in
 * signItemEntity so the history click can pass its id and name on.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.SignItemResult;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class UrineRoutineSingleItemDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three extra keys written here must match the ones setData reads back; the item travels
     * as a Serializable through the Bundle.
     */
    public static void action2UrineSingleDetail(Context context,
                                                SignItemEntity signItemEntity,
                                                String recordTime,
                                                String deviceName){
        Intent intent = new Intent(context, UrineRoutineSingleItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordTime",recordTime);
        bundle.putString("deviceName",deviceName);
        bundle.putSerializable("item",signItemEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.btn_title_right2)
    TextView btnTitleRight2;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.item_record_time)
    TextView itemRecordTime;
    @BindView(R2.id.item_desc)
    TextView itemDesc;
    @BindView(R2.id.item_value)
    TextView itemValue;
    @BindView(R2.id.item_result)
    TextView itemResult;
    @BindView(R2.id.item_result_desc)
    TextView itemResultDesc;
    @BindView(R2.id.item_company)
    TextView itemCompany;
    @BindView(R2.id.record_btn)
    Button recordBtn;
    @BindView(R2.id.ll_record)
    LinearLayout llRecord;
    @BindView(R2.id.ask_btn)
    Button askBtn;

    private SignItemEntity signItemEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_routine_single_item_detail);
        ButterKnife.bind(this);
        // setData uses the bound views, so it has to run after setContentView and
        // ButterKnife.bind; run earlier, every view field would still be null.
        setData();
    }

    private void setData() {
        Bundle bundle = getIntent().getExtras();
        signItemEntity = (SignItemEntity) bundle.getSerializable("item");
        String recordTime = bundle.getString("recordTime");
        String deviceName = bundle.getString("deviceName");
        textTitleCenter.setText(signItemEntity.getItemName());
        itemRecordTime.setText(getString(R.string.record_time_urine,recordTime));
        itemDesc.setText(signItemEntity.getItemDesc());
        itemCompany.setText(deviceName);
        // The item_value view gets the result's normal maximum, not the item's own value; when
        // there is no result it keeps whatever text the layout gives it.
        SignItemResult signItemResult = signItemEntity.getResult();
        if(signItemResult != null){
            itemValue.setText(signItemResult.getNormalMaxValue());
        }
        String itemValueText;
        String itemvalue = signItemEntity.getItemValue();
        // The unit is added in parentheses only when it is non-empty and not a bare slash: value
        // 5.6 with unit mmol/L gives 5.6(mmol/L), while unit / or an empty unit leaves just 5.6.
        if(!TextUtils.isEmpty(signItemEntity.getItemUnit()) && !"/".equals(signItemEntity.getItemUnit())){
            itemValueText = itemvalue+"("+signItemEntity.getItemUnit()+")";
        }else {
            itemValueText = itemvalue;
        }
        itemResult.setText(itemValueText);
        itemResultDesc.setText(signItemEntity.getItemValueDesc());
        btnTitleLeft.setOnClickListener(this);
        askBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        btnTitleRight2.setOnClickListener(this);
        // The title bar is rearranged here: the second right button becomes the history entry, the
        // first is hidden, and the second gets a 20 dp right margin converted to pixels for this
        // screen's density.
        btnTitleRight2.setText(R.string.history_record);
        btnTitleRight.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnTitleRight2.getLayoutParams();
        layoutParams.rightMargin = DensityUtil.dip2px(this, 20.0f);
        // With alignWithParent set, RelativeLayout uses the parent as the anchor for any rule
        // whose anchor view is gone, as btnTitleRight now is.
        layoutParams.alignWithParent = true;
        btnTitleRight2.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();
        } else if (i == R.id.btn_title_right2) {
            RTCModuleConfig.UrineRoutineListParameter mParameter = new RTCModuleConfig.UrineRoutineListParameter();
            // The list screen reads these back as mParameter.type and mParameter.title, using type
            // to load its entries and title for its header.
            mParameter.type = signItemEntity.getItemId();
            mParameter.title = signItemEntity.getItemName();
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_list", mParameter);

        } else if (i == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();

        } else if (i == R.id.record_btn) {
            // The record button opens the routed photo test screen with no parameters, the same
            // target the list screen's record button uses.
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");

        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label returned to the base activity, naming this as the urine routine
        // single-item detail page.
        return "尿常规单项详情页面";
    }
}

/*
 * Lets the user pick a step target from a wheel of 2000 to 30000 in steps of 1000 and saves it.
 * onCreate injects mParameter through ARouter and binds the views, then init fills the wheel and
 * preselects either the passed target or 8000. Wheel selections update target, the confirm button
 * sends it with viewModel.setTarget, and onOperationSucc returns it to the caller as the targetNum
 * extra with RESULT_OK.
 */
package com.sydevex.application.view.ranking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.viewmodel.ranking.SetStepCountTargetViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;

@Route(path = "/application/set_step_target")
public class SetStepCountTargetActivity extends BaseActivity
        implements WheelPicker.OnWheelChangeListener {

    /**
     * Set by ARouter injection from the mParameter intent extra. When it is null, the default
     * selection stays.
     */
    public RTCModuleConfig.StepTargetParameter mParameter;
    @BindView(R.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R.id.main_wheel_left)
    WheelPicker wheelPicker;
    /**
     * The selected step count. It only ever takes values from mListData, and it is the value both
     * setTarget and targetNum carry.
     */
    private int target;
    private boolean canSubmit;
    private ArrayList<Integer> mListData;
    private SetStepCountTargetViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel =  new ViewModelProvider(this).get(SetStepCountTargetViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which reads mParameter.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_set_step_count_target);
        // Must run before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        btnTitleRight.setVisibility(View.GONE);
        textTitleCenter.setText(R.string.set_sport_target);

        mListData = new ArrayList<>();
        // Builds 29 values: 2000, 3000, up to 30000.
        for (int i = 2; i <= 30; i++) {
            mListData.add(i * 1000);
        }
        wheelPicker.setData(mListData);
        wheelPicker.setVisibleItemCount(5);
        wheelPicker.setAtmospheric(true);
        // The default is index 6, which holds 2000 + 6 × 1000 = 8000.
        target = mListData.get(6);
        wheelPicker.setSelectedItemPosition(6);

        if (mParameter != null) {
            int stepCount = mParameter.target;
            // Only an exact match with a list entry is applied. A passed target of 7500 or 40000,
            // for example, leaves 8000 selected.
            if (mListData.contains(stepCount)) {
                target = stepCount;
                int index = mListData.indexOf(stepCount);
                wheelPicker.setSelectedItemPosition(index);
            }
        }

        wheelPicker.setTypeface(mTypeFace);
        wheelPicker.setOnWheelChangeListener(this);
    }

    @Override
    public String getBaiduCountPageName() {
        return "设置运动目标页面";
    }

    /**
     * On failure the screen stays open with the chosen value still selected.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel response) {

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // Any success response is treated as the save being complete. The chosen value goes back
        // under targetNum before the screen closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("targetNum", target);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.btn_title_left, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.btn_sure:
                // The screen is not closed here; it closes in onOperationSucc.
                viewModel.setTarget(target);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWheelScrolled(int offset) {

    }

    @Override
    public void onWheelSelected(int position) {
        // position indexes mListData directly, because that list is the wheel's data.
        target = mListData.get(position);
    }

    @Override
    public void onWheelScrollStateChanged(int state) {

    }
}

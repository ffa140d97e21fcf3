/*
 * Shows a three-step guide whose texts include the app name, opened through the
 * /other/huawei_auto_start route. onCreate inflates the layout, lets Butter Knife bind the three
 * step views, then fills them. The close and done buttons end the screen, while the settings
 * button hands off to SystemSettingsUtils.huaweiStart and leaves the guide open.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.util.SystemSettingsUtils;

@Route(path = "/other/huawei_auto_start")
public class HuaweiAutoStartActivity extends BaseActivity {

    @BindView(R2.id.tv_step_1)
    TextView tvStep1;
    @BindView(R2.id.tv_step_2)
    TextView tvStep2;
    @BindView(R2.id.tv_step_3)
    TextView tvStep3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_auto_start);
        BarUtils.setStatusBarAlpha(this, 50);
        // Binding must follow setContentView so the views exist, and it must come before initView,
        // which would otherwise dereference null fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String name = ArchitectureApplication.getAppName();
        // The step-one string takes the app name as both of its format arguments; steps one and
        // two are parsed as HTML, while step three is set as plain text.
        String info = getString(R.string.huawei_start_step_1,name,name);
        tvStep1.setText(Html.fromHtml(info));

        String info2 = getString(R.string.huawei_start_step_2);
        tvStep2.setText(Html.fromHtml(info2));

        String info3 = getString(R.string.huawei_start_step_3,name);
        tvStep3.setText(info3);
    }

    @OnClick({R2.id.iv_close, R2.id.tv_setting, R2.id.tv_done})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.tv_done) {
            finish();
        } else if (id == R.id.tv_setting) {
            SystemSettingsUtils.huaweiStart(this);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "华为计步任务管理器提示页面3-2";
    }
}

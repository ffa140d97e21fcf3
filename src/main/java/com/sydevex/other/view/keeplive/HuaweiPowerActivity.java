/*
 * Shows a three-step power-management guide reached through the /other/huawei_power route. All
 * three steps are rendered from HTML, and step two is formatted with the app name. onCreate
 * inflates, binds, then fills the text in that order. Close and done finish the screen, while the
 * settings button hands off to SystemSettingsUtils.huaweiPower and the guide stays open.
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

@Route(path = "/other/huawei_power")
public class HuaweiPowerActivity extends BaseActivity {

    @BindView(R2.id.tv_step_1)
    TextView tvStep1;
    @BindView(R2.id.tv_step_2)
    TextView tvStep2;
    @BindView(R2.id.tv_step_3)
    TextView tvStep3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_power);
        BarUtils.setStatusBarAlpha(this, 50);
        ButterKnife.bind(this);
        // iniView needs the bound fields, so it must run after ButterKnife.bind.
        iniView();
    }

    private void iniView() {

        String info1 = getString(R.string.huawei_power_1);
        tvStep1.setText(Html.fromHtml(info1));

        String info2 = getString(R.string.huawei_power_2, ArchitectureApplication.getAppName());
        tvStep2.setText(Html.fromHtml(info2));

        String info3 = getString(R.string.huawei_power_3);
        tvStep3.setText(Html.fromHtml(info3));
    }

    @OnClick({R2.id.iv_close, R2.id.tv_setting, R2.id.tv_done})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.tv_done) {
            finish();
        } else if (id == R.id.tv_setting) {
            // This branch does not call finish, so the guide stays in the back stack.
            SystemSettingsUtils.huaweiPower(this);
        }

    }

    @Override
    public String getBaiduCountPageName() {
        return "华为计步任务管理器提示页面3-3";
    }
}

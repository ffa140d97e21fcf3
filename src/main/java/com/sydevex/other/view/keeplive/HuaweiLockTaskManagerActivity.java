/*
 * Shows a two-step guide for the lock-task manager, reached through the /other/huawei_lock_manager
 * route. Step one is fixed HTML text and step two is HTML formatted with the app name. Close and
 * done both simply finish, and unlike its siblings this screen has no settings shortcut.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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

@Route(path = "/other/huawei_lock_manager")
public class HuaweiLockTaskManagerActivity extends BaseActivity {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_done)
    TextView tvDone;
    @BindView(R2.id.tv_step_1)
    TextView tvStep1;
    @BindView(R2.id.tv_step_2)
    TextView tvStep2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_lock_task_manager);
        BarUtils.setStatusBarAlpha(this, 50);
        // Binding after setContentView and before iniView ensures the step fields are non-null
        // when their text is set.
        ButterKnife.bind(this);
        iniView();
    }

    private void iniView() {

        String info1 = getString(R.string.huawei_lock_1);
        tvStep1.setText(Html.fromHtml(info1));

        String info2 = getString(R.string.huawei_lock_2, ArchitectureApplication.getAppName());
        tvStep2.setText(Html.fromHtml(info2));
    }

    @OnClick({R2.id.iv_close, R2.id.tv_done})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.tv_done) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label returned to the base activity; the sibling screens use the suffixes 3-2
        // and 3-3.
        return "华为计步任务管理器提示页面3-1";
    }
}

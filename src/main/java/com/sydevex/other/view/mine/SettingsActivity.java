/*
 * Settings screen that picks which password row to show from the app name and keeps that row's
 * hint in step with the user cache. Each row tap goes either to another screen or to
 * SettingsViewModel. refreshPwdState runs on every onResume and sets hasPwd, which the password
 * row's click then reads to choose the operation id. Any success reported back is handled as a
 * logout: login state in the user cache is cleared, the login screen is started, the activity
 * stack is finished and the database is closed.
 */
package com.sydevex.other.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySettingsBinding;
import com.sydevex.other.viewmodel.mine.SettingsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

@Route(path = "/other/settings")
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private SettingsViewModel viewModel;
    private ActivitySettingsBinding binding;

    /**
     * Set by refreshPwdState from the user cache; when the password row is tapped it chooses
     * operId "3" if a password exists and "2" if not.
     */
    private boolean hasPwd;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.setting);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        // Depending on the app name, either one of the two password rows is visible or neither is;
        // any name not listed gets rl_change_pwd_dong.
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            binding.rlChangePwd.setVisibility(View.VISIBLE);
            binding.rlChangePwdDong.setVisibility(View.GONE);
        } else if ("华为健康管家".equals(ArchitectureApplication.getAppName())) {//如果是华为项目，不需要，则隐藏掉
            binding.rlChangePwd.setVisibility(View.GONE);
            binding.rlChangePwdDong.setVisibility(View.GONE);
        } else if (ArchitectureApplication.getAppName().equals("卫士康")) {
            binding.rlChangePwd.setVisibility(View.GONE);
            binding.rlChangePwdDong.setVisibility(View.GONE);
        } else {
            binding.rlChangePwd.setVisibility(View.GONE);
            binding.rlChangePwdDong.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btn_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title_center)).setText(getString(R.string.setting));

        binding.rlChangePwdDong.setOnClickListener(this);
        binding.rlChangePwd.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.rlUnregister.setOnClickListener(this);
        binding.rlPersonAbout.setOnClickListener(this);
        binding.tvPersonLogout.setOnClickListener(this);

        // Runs after the branch above and overrides its else case, hiding rl_change_pwd_dong for
        // this app name.
        if ("歌健康".equals(ArchitectureApplication.getAppName()))
            findViewById(R.id.rl_change_pwd_dong).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on each resume rather than once in initViews picks up password changes made
        // on screens launched from here.
        refreshPwdState();
    }

    private void refreshPwdState() {
        UserCache userCache = ArchitectureApplication.mUserCache;

        hasPwd = userCache.getOtherUserInfo().isHasPwd();
        // The modify label is shown only when a password exists.
        binding.tvModifyPwd.setVisibility(hasPwd ? View.VISIBLE : View.GONE);
        String pwdHint;
        if(hasPwd){
            String mobile = userCache.getUser().getMobile();
            // Shorter or missing numbers clear the hint and return early; the modify label's
            // visibility is already updated.
            if(TextUtils.isEmpty(mobile) || mobile.length() < 11) {
                binding.tvChangePwdDong.setText("");
                return;
            }

            // Masks the middle four digits, so 12345678901 becomes 123****8901; characters from
            // index 7 onward stay visible.
            String mobileText = mobile.substring(0, 3) + "****" + mobile.substring(7);
            pwdHint = getString(R.string.current_mobile, mobileText);

        }else{
            pwdHint = getString(R.string.set_login_pwd);
        }
        binding.tvChangePwdDong.setText(pwdHint);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();

        } else if (id == R.id.rl_change_pwd_dong) {
            // The unmasked mobile number from the cache goes to the modify screen, and operId
            // follows hasPwd from the last refresh.
            String mobile = ArchitectureApplication.mUserCache.getUser().getMobile();
            RTCModuleConfig.ModifyPwdParameter parameter = new RTCModuleConfig.ModifyPwdParameter();
            parameter.mobile = mobile;
            parameter.operId = hasPwd ? "3" : "2";
            RTCModuleTool.launchNormal(this, "/account/modify_pwd_dong", parameter);

        } else if (id == R.id.rl_person_about) {
            RTCModuleTool.launchNormal(this, "/other/about");
        } else if (id == R.id.rl_change_pwd) {
            RTCModuleTool.launchNormal(this, "/account/modify_pwd");

        } else if (id == R.id.rl_clear_cache) {
            // Clears the image loader's cache first, then asks the view model to clear its own.
            ImageLoadUtil.clearCache(this);
            viewModel.clearCache();

        } else if (id == R.id.rl_unregister) {
            RTCModuleTool.launchNormal(this, "/other/unregister_account");

        } else if (id == R.id.tv_person_logout) {
            viewModel.loginOut();

        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        super.onOperationSucc(responseWrapModel);
        // Every success reported to this screen is handled as a logout. The view model data, login
        // flag, token and last pedometer sync date are all reset before the login screen starts.
        viewModel.clearData();

        UserCache userCache = ArchitectureApplication.mUserCache;
        userCache.setLogined(false);
        userCache.setToken("");
        userCache.setLastPedometerSyncDate("");

        // The login screen is started before the activity stack is finished, and the database is
        // closed last.
        RTCModuleTool.launchNormal(this, "/account/login");

        //关闭所有acitivity
        XActivityStack.getInstance().finishAllActivity();
        //关闭数据库
        DatabaseSDKProvider.getInstance().close();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        // Failure handling is left entirely to BaseActivity.
        super.onOperationFail(responseWrapModel);
    }
}

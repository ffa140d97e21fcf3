/*
 * Account-unregister screen whose only action is contacting support by phone. The contact button
 * opens a bottom popup showing the support number and dims the window behind it. Tapping the
 * number asks for CALL_PHONE through TedPermission and, once it is granted, dials directly; cancel
 * or a touch outside closes the popup. mPopupWindow holds the open popup, and its dismiss listener
 * restores full window opacity.
 */
package com.sydevex.other.view.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityUnregisterAccountBinding;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

/**
 * 注销账号
 */
@Route(path = "/other/unregister_account")
public class UnRegisterAccountActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    /**
     * Null when no popup is open; each handler that closes the popup also clears this field.
     */
    private PopupWindow mPopupWindow;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.unregister_account);
    }

    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);

        ActivityUnregisterAccountBinding binding = DataBindingUtil.
                setContentView(this, R.layout.activity_unregister_account);
        // The activity itself serves as the title bar model, supplying the title text and the
        // left-button action.
        binding.setTitleViewModel(this);
        binding.contact.setOnClickListener(this);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * There is no right-hand title action: this handler is empty and both right texts are null.
     */
    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.unregister_account);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.contact) {
            // Closing an existing popup first runs its dismiss listener, which resets opacity to
            // 1. contactUs then dims the window again and replaces the field.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
            contactUs();

        }
        else if (id == R.id.layout) {
            // The permission check answers asynchronously, so the popup is dismissed straight
            // after asking rather than after the call starts.
            callPhone();
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }

        } else if (id == R.id.picker_cancel_btn) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    private void contactUs() {
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        View mRootView = parent.getChildAt(0);
        backgroundAlpha(0.5f);
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_callphone_popupwindow, null);
        TextView tvPhone=  popupView.findViewById(R.id.tv_phone);
        // The e鹭健康 app shows the number from getCustomerPhone when it is not empty; every other
        // case uses company_tel. callPhone repeats this choice, so the dialled number matches the
        // one shown.
        if("e鹭健康".equals(ArchitectureApplication.getAppName())&&!BFWApiParameter30Util.getCustomerPhone().isEmpty()){
            tvPhone.setText(BFWApiParameter30Util.getCustomerPhone());
        }else {
            tvPhone.setText(getString(R.string.company_tel));
        }

        popupView.findViewById(R.id.layout).setOnClickListener(this);
        popupView.findViewById(R.id.picker_cancel_btn).setOnClickListener(this);
        // Focusable with outside touches enabled, so touching outside the popup dismisses it and
        // the dismiss listener still restores opacity.
        mPopupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * Sets the whole window's alpha, 0.5 while the popup is open and 1 after it closes. The
     * dim-behind flag is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void callPhone() {
        TedPermission.with(this).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // ACTION_CALL places the call at once instead of opening the dialler, which is why
                // CALL_PHONE must be granted first.
                String number = getString(R.string.company_tel);
                if("e鹭健康".equals(ArchitectureApplication.getAppName())&&!BFWApiParameter30Util.getCustomerPhone().isEmpty()){
                    number=BFWApiParameter30Util.getCustomerPhone();
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // A denial only shows a toast here; the denied message and settings button are
                // configured on the builder below.
                ToastUtil.showToast("授权失败");
            }
        }).setRationaleMessage("用于拨打电话等应用场景")
                .setRationaleTitle("获取电话权限:").setRationaleConfirmText("确定")
                .setDeniedMessage(getString(R.string.permission_tips)).setGotoSettingButtonText(R.string.setting).setDeniedCloseButtonText(R.string.close).
                setPermissions(Manifest.permission.CALL_PHONE).check();
    }
}

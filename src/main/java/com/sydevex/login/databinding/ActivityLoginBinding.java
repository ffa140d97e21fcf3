/*
 * Abstract binding for activity_login that exposes each view with an id as a final public field
 * and holds the LoginViewModel variable. ActivityLoginBindingImpl, picked by DataBinderMapperImpl
 * from the root tag, fills those fields and applies the model to the views. A caller obtains an
 * instance through inflate, bind or DataBindingUtil.setContentView, as LoginActivity does, then
 * calls setViewModel. LoginActivity attaches all click handling to these fields.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.LoginViewModel;

/**
 * Holds the views of activity_login. The bound variable is the LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * LoginActivity calls viewModel.sendAuthCode when this is clicked and shows any refusal it
     * returns.
     */
    public final TextView btnSendAuth;
    public final EditText etAuthCode;
    /**
     * Its transformation method switches between hidden and plain text each time ivPwdShow is
     * clicked.
     */
    public final EditText etPwd;
    public final EditText etTel;
    /**
     * ivDeleteCode, ivPwdDel and ivTelDel clear the code, password and phone values in the view
     * model, not the EditTexts directly.
     */
    public final ImageView ivDeleteCode;
    public final ImageView ivPwdDel;
    /**
     * Its selected state records whether the password is shown in plain text.
     */
    public final ImageView ivPwdShow;
    public final ImageView ivTelDel;
    public final LinearLayout llList;
    public final Button loginBtn;
    /**
     * Clicking either loginCheckbox or loginTips flips the view model's isCheckedFlag.
     */
    public final ImageView loginCheckbox;
    public final TextView loginTips;
    /**
     * tvCurrentType names the active login mode and tvLoginType offers the other one;
     * LoginActivity's showLoginType sets both from showPwd.
     */
    public final TextView tvCurrentType;
    public final TextView tvLoginType;
    public final TextView tvPwdForget;
    public final TextView tvWelcome;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Each view reference is stored once here, and the public fields are final, so they can't be
     * reassigned later.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnSendAuth
            , EditText etAuthCode
            , EditText etPwd
            , EditText etTel
            , ImageView ivDeleteCode
            , ImageView ivPwdDel
            , ImageView ivPwdShow
            , ImageView ivTelDel
            , LinearLayout llList
            , Button loginBtn
            , ImageView loginCheckbox
            , TextView loginTips
            , TextView tvCurrentType
            , TextView tvLoginType
            , TextView tvPwdForget
            , TextView tvWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendAuth = btnSendAuth;
        this.etAuthCode = etAuthCode;
        this.etPwd = etPwd;
        this.etTel = etTel;
        this.ivDeleteCode = ivDeleteCode;
        this.ivPwdDel = ivPwdDel;
        this.ivPwdShow = ivPwdShow;
        this.ivTelDel = ivTelDel;
        this.llList = llList;
        this.loginBtn = loginBtn;
        this.loginCheckbox = loginCheckbox;
        this.loginTips = loginTips;
        this.tvCurrentType = tvCurrentType;
        this.tvLoginType = tvLoginType;
        this.tvPwdForget = tvPwdForget;
        this.tvWelcome = tvWelcome;
    }

    /**
     * Until it is called, mViewModel stays null and getViewModel returns null.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; the concrete type comes from
     * the mapper for R.layout.activity_login.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The view must have been inflated from activity_login with its tag "layout/activity_login_0",
     * or DataBinderMapperImpl throws.
     */
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}

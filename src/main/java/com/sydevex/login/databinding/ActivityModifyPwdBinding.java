/*
 * Declares the view handles and factory methods for the modify-password layout and leaves the
 * binding logic to a subclass. Callers get an instance from inflate or bind, which route through
 * ViewDataBinding with R.layout.activity_modify_pwd. They then supply a ModifyPwdActivity through
 * setTitleViewModel.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;
import com.sydevex.login.view.login.ModifyPwdActivity;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

    /**
     * Views located from the layout, assigned once in the constructor and never replaced.
     */
    public final Button btnSure;
    public final EditText etPwdNew;
    public final EditText etPwdOld;
    public final ImageView ivPwdNew;
    public final ImageView ivPwdOld;
    public final TextView tvPwdNew;
    public final TextView tvPwdOld;
    @Bindable
    protected ModifyPwdActivity mTitleViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSure
            , EditText etPwdNew
            , EditText etPwdOld
            , ImageView ivPwdNew
            , ImageView ivPwdOld
            , TextView tvPwdNew
            , TextView tvPwdOld
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etPwdNew = etPwdNew;
        this.etPwdOld = etPwdOld;
        this.ivPwdNew = ivPwdNew;
        this.ivPwdOld = ivPwdOld;
        this.tvPwdNew = tvPwdNew;
        this.tvPwdOld = tvPwdOld;
    }

    public abstract void setTitleViewModel(ModifyPwdActivity titleViewModel);

    public ModifyPwdActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The forms without a component fall back to DataBindingUtil.getDefaultComponent() and
        // delegate to the deprecated forms that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityModifyPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }

    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivityModifyPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }

    public static ActivityModifyPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating a new one; the layout id tells the
        // base class which binding to build.
        return (ActivityModifyPwdBinding) bind(component, view, R.layout.activity_modify_pwd);
    }
}

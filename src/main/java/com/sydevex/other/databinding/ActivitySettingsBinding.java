/*
 * Abstract binding for activity_settings that exposes eight views as public final fields: five
 * RelativeLayout rows and three TextViews. The subclass constructor picks each view out of the
 * array it builds with mapBindings and passes it up, so the fields are set once and never
 * reassigned. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and cast it to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final RelativeLayout rlChangePwd;
    public final RelativeLayout rlChangePwdDong;
    public final RelativeLayout rlClearCache;
    public final RelativeLayout rlPersonAbout;
    public final RelativeLayout rlUnregister;
    public final TextView tvChangePwdDong;
    public final TextView tvModifyPwd;
    public final TextView tvPersonLogout;

    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlChangePwd
            , RelativeLayout rlChangePwdDong
            , RelativeLayout rlClearCache
            , RelativeLayout rlPersonAbout
            , RelativeLayout rlUnregister
            , TextView tvChangePwdDong
            , TextView tvModifyPwd
            , TextView tvPersonLogout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order here fixes which array slot lands in which field; the subclass's
        // casts must follow this same order.
        this.rlChangePwd = rlChangePwd;
        this.rlChangePwdDong = rlChangePwdDong;
        this.rlClearCache = rlClearCache;
        this.rlPersonAbout = rlPersonAbout;
        this.rlUnregister = rlUnregister;
        this.tvChangePwdDong = tvChangePwdDong;
        this.tvModifyPwd = tvModifyPwd;
        this.tvPersonLogout = tvPersonLogout;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_settings under root and attaches the tree to root only when
        // attachToRoot is true.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller places the returned root itself.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(View view, Object component) {
        // Expects a view inflated from activity_settings; views from other layouts do not give
        // this type.
        return (ActivitySettingsBinding) bind(component, view, R.layout.activity_settings);
    }
}

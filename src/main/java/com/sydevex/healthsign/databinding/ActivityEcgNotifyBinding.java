/*
 * Base type for the activity_ecg_notify binding. Every inflate and bind entry point forwards this
 * layout's id to ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityEcgNotifyBinding extends ViewDataBinding {

    protected ActivityEcgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEcgNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates under root, attaching only when asked, and returns the binding
        // whose type the layout id determines.
        return (ActivityEcgNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_notify, root, attachToRoot, component);
    }

    public static ActivityEcgNotifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgNotifyBinding inflate(LayoutInflater inflater, Object component) {
        // Parent null and attach false, so the caller adds the returned root view where it
        // belongs.
        return (ActivityEcgNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_notify, null, false, component);
    }

    public static ActivityEcgNotifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgNotifyBinding bind(View view, Object component) {
        // Binds an already inflated view, which must come from activity_ecg_notify for the cast to
        // hold.
        return (ActivityEcgNotifyBinding) bind(component, view, R.layout.activity_ecg_notify);
    }
}

/*
 * Entry points that inflate activity_sos_contact_manage or bind to a view already inflated from
 * it, returning this abstract type. The simpler overloads add DataBindingUtil's default component
 * and delegate to the overloads marked @Deprecated, which call into ViewDataBinding with the
 * layout id. The layout exposes no view fields or variables.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivitySosContactManageBinding extends ViewDataBinding {

    protected ActivitySosContactManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySosContactManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gets the new tree only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySosContactManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos_contact_manage, root, attachToRoot, component);
    }

    public static ActivitySosContactManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactManageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return (ActivitySosContactManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos_contact_manage, null, false, component);
    }

    public static ActivitySosContactManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactManageBinding bind(View view, Object component) {
        // Expects a view whose layout is activity_sos_contact_manage; the cast holds only then.
        return (ActivitySosContactManageBinding) bind(component, view, R.layout.activity_sos_contact_manage);
    }
}

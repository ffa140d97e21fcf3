/*
 * Factory methods for a binding on activity_sos_contacts_list: inflate a new tree, with or without
 * a parent, or bind an existing view. Each casts the binding returned by ViewDataBinding to this
 * type. The overloads without a component use DataBindingUtil's default component before
 * delegating. The layout exposes no view fields or variables.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivitySosContactsListBinding extends ViewDataBinding {

    protected ActivitySosContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySosContactsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component and forwards the attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only shapes the layout parameters and the tree stays
        // detached.
        return (ActivitySosContactsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos_contacts_list, root, attachToRoot, component);
    }

    public static ActivitySosContactsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactsListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent at all; the caller must add the returned root to a container.
        return (ActivitySosContactsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos_contacts_list, null, false, component);
    }

    public static ActivitySosContactsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosContactsListBinding bind(View view, Object component) {
        // The cast only works for a view inflated from activity_sos_contacts_list.
        return (ActivitySosContactsListBinding) bind(component, view, R.layout.activity_sos_contacts_list);
    }
}

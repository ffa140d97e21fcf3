/*
 * Typed factories for the activity_info_list layout's binding. inflate creates the view tree,
 * either under a given parent or standalone, and bind wraps a view that already came from this
 * layout; the overloads without a component hand DataBindingUtil's default component to their
 * Deprecated twins, which call into ViewDataBinding and cast the result to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityInfoListBinding extends ViewDataBinding {

    protected ActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the concrete binding calls this, passing 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null; then attachToRoot has no parent to attach to and the root is returned
        // on its own.
        return (ActivityInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_list, root, attachToRoot, component);
    }

    public static ActivityInfoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_list, null, false, component);
    }

    public static ActivityInfoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoListBinding bind(View view, Object component) {
        return (ActivityInfoListBinding) bind(component, view, R.layout.activity_info_list);
    }
}

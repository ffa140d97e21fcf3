/*
 * Factory methods that inflate activity_my_code or bind an existing view of that layout, returning
 * the result as this abstract type. The overloads without a component fill in DataBindingUtil's
 * default component and then delegate to the overloads marked @Deprecated. The layout exposes no
 * view fields or variables here.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityMyCodeBinding extends ViewDataBinding {

    protected ActivityMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root receives the new tree only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_code, root, attachToRoot, component);
    }

    public static ActivityMyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCodeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a container.
        return (ActivityMyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_code, null, false, component);
    }

    public static ActivityMyCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCodeBinding bind(View view, Object component) {
        // Succeeds as this type only when view came from activity_my_code.
        return (ActivityMyCodeBinding) bind(component, view, R.layout.activity_my_code);
    }
}

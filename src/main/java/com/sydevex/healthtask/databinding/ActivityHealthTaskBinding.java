/*
 * Typed binding for the activity_health_task layout. Every overload that omits a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * inflates or binds through ViewDataBinding and casts the result to this type.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ActivityHealthTaskBinding extends ViewDataBinding {

    protected ActivityHealthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityHealthTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; either way root provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityHealthTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_task, root, attachToRoot, component);
    }

    public static ActivityHealthTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthTaskBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root is detached and gets no parent layout
        // parameters.
        return (ActivityHealthTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_task, null, false, component);
    }

    public static ActivityHealthTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthTaskBinding bind(View view, Object component) {
        // The view has to be the root of an activity_health_task layout, or the cast fails.
        return (ActivityHealthTaskBinding) bind(component, view, R.layout.activity_health_task);
    }
}

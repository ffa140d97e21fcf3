/*
 * Typed binding for the activity_remind_task layout. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that do take one. Those
 * overloads inflate or bind through ViewDataBinding and cast the outcome to this type.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ActivityRemindTaskBinding extends ViewDataBinding {

    protected ActivityRemindTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityRemindTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; root gives the layout parameters in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemindTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRemindTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remind_task, root, attachToRoot, component);
    }

    public static ActivityRemindTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemindTaskBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the layout comes back detached with no parent layout parameters.
        return (ActivityRemindTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remind_task, null, false, component);
    }

    public static ActivityRemindTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemindTaskBinding bind(View view, Object component) {
        // The cast succeeds only when the view is the root of an activity_remind_task layout.
        return (ActivityRemindTaskBinding) bind(component, view, R.layout.activity_remind_task);
    }
}

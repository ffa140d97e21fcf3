/*
 * Typed binding for the activity_modify_clock layout. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads taking one. Those
 * overloads inflate or bind through ViewDataBinding and cast the result to this binding type.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ActivityModifyClockBinding extends ViewDataBinding {

    protected ActivityModifyClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityModifyClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the layout is added to root; root still provides the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityModifyClockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_clock, root, attachToRoot, component);
    }

    public static ActivityModifyClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyClockBinding inflate(LayoutInflater inflater, Object component) {
        // Passing no parent inflates the layout unattached and without parent layout parameters.
        return (ActivityModifyClockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_clock, null, false, component);
    }

    public static ActivityModifyClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyClockBinding bind(View view, Object component) {
        // Only the root view of an activity_modify_clock layout gives a binding of this type; the
        // cast depends on it.
        return (ActivityModifyClockBinding) bind(component, view, R.layout.activity_modify_clock);
    }
}

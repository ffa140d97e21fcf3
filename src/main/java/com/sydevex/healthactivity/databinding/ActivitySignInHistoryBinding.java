/*
 * Factories that inflate activity_sign_in_history, or bind a view already inflated from it, and
 * return an ActivitySignInHistoryBinding. Calls without a component go through DataBindingUtil's
 * default component to the deprecated overloads. Those pass the layout id to ViewDataBinding and
 * cast the binding it gives back.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivitySignInHistoryBinding extends ViewDataBinding {

    protected ActivitySignInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySignInHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for this layout id is not this type.
        return (ActivitySignInHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_history, root, attachToRoot, component);
    }

    public static ActivitySignInHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is not attached to any
        // view group.
        return (ActivitySignInHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_history, null, false, component);
    }

    public static ActivitySignInHistoryBinding bind(View view) {
        // Supplies the default component for the deprecated bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding bind(View view, Object component) {
        return (ActivitySignInHistoryBinding) bind(component, view, R.layout.activity_sign_in_history);
    }
}

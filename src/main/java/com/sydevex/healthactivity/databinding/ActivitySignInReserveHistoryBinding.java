/*
 * Inflate and bind factories for activity_sign_in_reserve_history that return this binding type.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those are the only ones that call ViewDataBinding, passing this layout id
 * and casting the result.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivitySignInReserveHistoryBinding extends ViewDataBinding {

    protected ActivitySignInReserveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySignInReserveHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot controls whether the inflated layout
        // joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySignInReserveHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_reserve_history, root, attachToRoot, component);
    }

    public static ActivitySignInReserveHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, returning a root the caller must add
        // somewhere.
        return (ActivitySignInReserveHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_reserve_history, null, false, component);
    }

    public static ActivitySignInReserveHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveHistoryBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the view's existing binding is of another type.
        return (ActivitySignInReserveHistoryBinding) bind(component, view, R.layout.activity_sign_in_reserve_history);
    }
}

/*
 * Creates the binding object for the activity_sign_in_reserve_result layout, either by inflating
 * the layout or by attaching to a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. Those overloads hand this layout id to ViewDataBinding and cast the result back to this
 * type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivitySignInReserveResultBinding extends ViewDataBinding {

    /**
     * The local field count is passed up unchanged; the concrete subclass passes 0 and observes no
     * fields.
     */
    protected ActivitySignInReserveResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySignInReserveResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySignInReserveResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_reserve_result, root, attachToRoot, component);
    }

    public static ActivitySignInReserveResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveResultBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view hierarchy.
        return (ActivitySignInReserveResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_reserve_result, null, false, component);
    }

    public static ActivitySignInReserveResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveResultBinding bind(View view, Object component) {
        return (ActivitySignInReserveResultBinding) bind(component, view, R.layout.activity_sign_in_reserve_result);
    }
}

/*
 * Data-binding entry points for the layout_sleep_small layout: each static factory either inflates
 * that layout or attaches to a view already inflated from it, and returns the binding typed as
 * this class. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding. LayoutSleepSmallBindingImpl is the
 * concrete binding and reaches the protected constructor here.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class LayoutSleepSmallBinding extends ViewDataBinding {

    /**
     * The local field count is how many observable fields the binding watches;
     * LayoutSleepSmallBindingImpl passes 0.
     */
    protected LayoutSleepSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutSleepSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSleepSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutSleepSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sleep_small, root, attachToRoot, component);
    }

    public static LayoutSleepSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSleepSmallBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the layout's root gets no parent layout params and is not attached
        // anywhere.
        return (LayoutSleepSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sleep_small, null, false, component);
    }

    public static LayoutSleepSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSleepSmallBinding bind(View view, Object component) {
        return (LayoutSleepSmallBinding) bind(component, view, R.layout.layout_sleep_small);
    }
}

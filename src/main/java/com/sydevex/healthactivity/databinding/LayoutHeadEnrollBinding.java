/*
 * Creates or attaches data bindings for layout layout_head_enroll through static factories typed
 * to this abstract class. The overloads without a component use DataBindingUtil's default one and
 * delegate. Each route then reaches ViewDataBinding's inflateInternal or bind with the same layout
 * id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutHeadEnrollBinding extends ViewDataBinding {

    protected LayoutHeadEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHeadEnrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadEnrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view is added to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters for the inflated root.
        return (LayoutHeadEnrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_enroll, root, attachToRoot, component);
    }

    public static LayoutHeadEnrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadEnrollBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutHeadEnrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_enroll, null, false, component);
    }

    public static LayoutHeadEnrollBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadEnrollBinding bind(View view, Object component) {
        // Binds to an existing view using the fixed layout id and the given component, then
        // downcasts.
        return (LayoutHeadEnrollBinding) bind(component, view, R.layout.layout_head_enroll);
    }
}

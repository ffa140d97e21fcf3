/*
 * Inflates or binds the layout_act_list layout and returns it as this binding type. Overloads
 * forward R.layout.layout_act_list to ViewDataBinding.inflateInternal or bind. The ones without a
 * component use DataBindingUtil's default component and call the deprecated ones that take it
 * explicitly.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutActListBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 here, so no observable fields are tracked.
     */
    protected LayoutActListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutActListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutActListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_list, root, attachToRoot, component);
    }

    public static LayoutActListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach: the caller places the returned root view itself.
        return (LayoutActListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_list, null, false, component);
    }

    public static LayoutActListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActListBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from layout_act_list.
        return (LayoutActListBinding) bind(component, view, R.layout.layout_act_list);
    }
}

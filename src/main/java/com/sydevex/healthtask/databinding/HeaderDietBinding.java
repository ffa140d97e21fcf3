/*
 * Static entry points that either inflate the header_diet layout or attach to a view already
 * inflated from it, and return the binding. Each short overload fills in DataBindingUtil's default
 * component and hands off to the deprecated overload that takes a component. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.header_diet.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class HeaderDietBinding extends ViewDataBinding {

    protected HeaderDietBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With a non-null root and attachToRoot false, the new view gets the root's layout params but
     * is not added to it.
     */
    public static HeaderDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HeaderDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_diet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is left unattached and gets no parent layout params.
     */
    public static HeaderDietBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDietBinding inflate(LayoutInflater inflater, Object component) {
        return (HeaderDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_diet, null, false, component);
    }

    public static HeaderDietBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDietBinding bind(View view, Object component) {
        return (HeaderDietBinding) bind(component, view, R.layout.header_diet);
    }
}

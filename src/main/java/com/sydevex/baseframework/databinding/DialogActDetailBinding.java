/*
 * Gives typed access to the dialog_act_detail layout. The inflate overloads build a new view tree
 * from it, either under a parent or standalone, and the bind overloads wrap a tree that already
 * exists. Each non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class DialogActDetailBinding extends ViewDataBinding {

    /**
     * The local field count tells ViewDataBinding how many observable fields to track;
     * DialogActDetailBindingImpl passes 0.
     */
    protected DialogActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogActDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogActDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_detail, root, attachToRoot, component);
    }

    public static DialogActDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must place the returned root view
        // in a hierarchy.
        return (DialogActDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_detail, null, false, component);
    }

    public static DialogActDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActDetailBinding bind(View view, Object component) {
        return (DialogActDetailBinding) bind(component, view, R.layout.dialog_act_detail);
    }
}

/*
 * Wraps the item_vellator_small_remind layout in a typed binding. Each inflate overload hands the
 * layout id to ViewDataBinding.inflateInternal, and each bind overload looks up the binding for an
 * existing view; both cast the result to this class. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorSmallRemindBinding extends ViewDataBinding {

    protected ItemVellatorSmallRemindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorSmallRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root; with attachToRoot true the new view is added to root before it is
     * returned.
     */
    @Deprecated
    public static ItemVellatorSmallRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorSmallRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_small_remind, root, attachToRoot, component);
    }

    public static ItemVellatorSmallRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSmallRemindBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorSmallRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_small_remind, null, false, component);
    }

    public static ItemVellatorSmallRemindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of an item_vellator_small_remind layout.
     */
    @Deprecated
    public static ItemVellatorSmallRemindBinding bind(View view, Object component) {
        return (ItemVellatorSmallRemindBinding) bind(component, view, R.layout.item_vellator_small_remind);
    }
}

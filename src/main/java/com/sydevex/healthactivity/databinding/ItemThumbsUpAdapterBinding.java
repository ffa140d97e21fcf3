/*
 * Declares the binding type for item_thumbs_up_adapter, a layout with no id-tagged views or
 * variables, so it adds only factory methods to ViewDataBinding. Two inflate overloads create the
 * view tree, optionally under a parent, and bind wraps an existing view. The short forms pass
 * DataBindingUtil's default component on to the longer forms, which cast the result.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemThumbsUpAdapterBinding extends ViewDataBinding {

    /**
     * Only hands the root and the local field count to ViewDataBinding.
     */
    protected ItemThumbsUpAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemThumbsUpAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThumbsUpAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result of inflateInternal for this layout id.
        return (ItemThumbsUpAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_thumbs_up_adapter, root, attachToRoot, component);
    }

    public static ItemThumbsUpAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThumbsUpAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // root is null here, so the caller must attach the view.
        return (ItemThumbsUpAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_thumbs_up_adapter, null, false, component);
    }

    public static ItemThumbsUpAdapterBinding bind(View view) {
        // Use this on a view already inflated from item_thumbs_up_adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThumbsUpAdapterBinding bind(View view, Object component) {
        return (ItemThumbsUpAdapterBinding) bind(component, view, R.layout.item_thumbs_up_adapter);
    }
}

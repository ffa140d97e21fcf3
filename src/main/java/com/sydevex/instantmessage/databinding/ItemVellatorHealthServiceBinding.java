/*
 * Provides typed methods to inflate or bind the item_vellator_health_service layout. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart issues the single library call with the layout id and casts the result to this
 * type.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorHealthServiceBinding extends ViewDataBinding {

    protected ItemVellatorHealthServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ItemVellatorHealthServiceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorHealthServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the view is added under root; if false, root only supplies
        // layout parameters.
        return (ItemVellatorHealthServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_health_service, root, attachToRoot, component);
    }

    public static ItemVellatorHealthServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthServiceBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false produce a detached view without parent layout parameters.
        return (ItemVellatorHealthServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_health_service, null, false, component);
    }

    public static ItemVellatorHealthServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthServiceBinding bind(View view, Object component) {
        // Wraps an existing view instead of inflating a new one.
        return (ItemVellatorHealthServiceBinding) bind(component, view, R.layout.item_vellator_health_service);
    }
}

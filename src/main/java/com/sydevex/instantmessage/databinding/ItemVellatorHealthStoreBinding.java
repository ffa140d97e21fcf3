/*
 * Offers typed entry points to inflate or bind the item_vellator_health_store layout. Overloads
 * lacking a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads make the one library call with the layout id and cast the returned binding to
 * this class.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorHealthStoreBinding extends ViewDataBinding {

    protected ItemVellatorHealthStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is how many observable fields the base class watches;
        // ItemVellatorHealthStoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorHealthStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, root receives the view as a child; if false, root only lends
        // layout parameters.
        return (ItemVellatorHealthStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_health_store, root, attachToRoot, component);
    }

    public static ItemVellatorHealthStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthStoreBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the view is returned detached.
        return (ItemVellatorHealthStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_health_store, null, false, component);
    }

    public static ItemVellatorHealthStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorHealthStoreBinding bind(View view, Object component) {
        // Binds a view that is already inflated.
        return (ItemVellatorHealthStoreBinding) bind(component, view, R.layout.item_vellator_health_store);
    }
}

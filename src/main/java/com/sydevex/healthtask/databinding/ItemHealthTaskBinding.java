/*
 * Static factories for the item_health_task layout's binding: inflate makes a new view from
 * R.layout.item_health_task, and bind adopts one already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * reach ViewDataBinding's inflateInternal or bind.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ItemHealthTaskBinding extends ViewDataBinding {

    protected ItemHealthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false with a non-null root keeps the root's layout params on the row but
        // leaves adding it to the caller.
        return (ItemHealthTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_task, root, attachToRoot, component);
    }

    public static ItemHealthTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthTaskBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent the inflated view is detached and has no parent layout params.
        return (ItemHealthTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_task, null, false, component);
    }

    public static ItemHealthTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthTaskBinding bind(View view, Object component) {
        return (ItemHealthTaskBinding) bind(component, view, R.layout.item_health_task);
    }
}

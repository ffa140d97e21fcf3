/*
 * Factory methods for the item_diet layout's binding. The three-argument inflate, the one-argument
 * inflate and bind(view) each add DataBindingUtil's default component and delegate to a deprecated
 * overload. Those overloads cast what ViewDataBinding's inflateInternal or bind returns for
 * R.layout.item_diet.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ItemDietBinding extends ViewDataBinding {

    protected ItemDietBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A parent with attachToRoot false lends its layout params without the row being added to
        // it, the usual case for list rows.
        return (ItemDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diet, root, attachToRoot, component);
    }

    public static ItemDietBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diet, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_diet instead of inflating a new one.
     */
    public static ItemDietBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietBinding bind(View view, Object component) {
        return (ItemDietBinding) bind(component, view, R.layout.item_diet);
    }
}

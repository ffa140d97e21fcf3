/*
 * Inflates or binds the item_health_weight layout as a typed binding. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.item_health_weight. The short overloads
 * supply the default component from DataBindingUtil and call their deprecated counterparts, which
 * accept any component object.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthWeightBinding extends ViewDataBinding {

    protected ItemHealthWeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If no default component was set, the value passed on is whatever DataBindingUtil holds,
        // and it is used unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHealthWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_weight, root, attachToRoot, component);
    }

    public static ItemHealthWeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthWeightBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attach is false, so the caller must add the returned root view
        // itself.
        return (ItemHealthWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_weight, null, false, component);
    }

    public static ItemHealthWeightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthWeightBinding bind(View view, Object component) {
        // The cast assumes that this layout id yields this binding class.
        return (ItemHealthWeightBinding) bind(component, view, R.layout.item_health_weight);
    }
}

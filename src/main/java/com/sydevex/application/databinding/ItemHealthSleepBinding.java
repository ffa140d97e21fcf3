/*
 * Factory methods for the item_health_sleep layout's binding, which declares no view fields. The
 * inflate forms create the views through ViewDataBinding.inflateInternal, the bind forms adopt a
 * view already inflated, and each casts to this type. The forms without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthSleepBinding extends ViewDataBinding {

    protected ItemHealthSleepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count passed up sizes the base class's observable-field tracking; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return (ItemHealthSleepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_sleep, root, attachToRoot, component);
    }

    public static ItemHealthSleepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSleepBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHealthSleepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_sleep, null, false, component);
    }

    public static ItemHealthSleepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSleepBinding bind(View view, Object component) {
        return (ItemHealthSleepBinding) bind(component, view, R.layout.item_health_sleep);
    }
}

/*
 * Entry points for the item_health_blood_oxygen layout's binding: the inflate overloads inflate it
 * through ViewDataBinding.inflateInternal, the bind overloads attach to a view already built from
 * it, and all cast the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Only the root
 * view is reachable through it.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthBloodOxygenBinding extends ViewDataBinding {

    protected ItemHealthBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthBloodOxygenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthBloodOxygenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a parent with attachToRoot false gives the root that parent's layout params
        // without adding it to the parent.
        return (ItemHealthBloodOxygenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_blood_oxygen, root, attachToRoot, component);
    }

    public static ItemHealthBloodOxygenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthBloodOxygenBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHealthBloodOxygenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_blood_oxygen, null, false, component);
    }

    public static ItemHealthBloodOxygenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthBloodOxygenBinding bind(View view, Object component) {
        // Narrows the base result to this type for callers that already hold a view.
        return (ItemHealthBloodOxygenBinding) bind(component, view, R.layout.item_health_blood_oxygen);
    }
}

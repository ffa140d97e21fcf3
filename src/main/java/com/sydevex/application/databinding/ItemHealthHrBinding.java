/*
 * Typed access to the item_health_hr layout's binding, exposing no views beyond the root. The
 * inflate overloads build the tree through ViewDataBinding.inflateInternal with that layout id,
 * the bind overloads wrap an existing view, and both cast to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthHrBinding extends ViewDataBinding {

    protected ItemHealthHrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthHrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthHrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHealthHrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_hr, root, attachToRoot, component);
    }

    public static ItemHealthHrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthHrBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached and without a
        // parent's layout params.
        return (ItemHealthHrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_hr, null, false, component);
    }

    public static ItemHealthHrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthHrBinding bind(View view, Object component) {
        // The layout id tells bind which binding class belongs to the view.
        return (ItemHealthHrBinding) bind(component, view, R.layout.item_health_hr);
    }
}

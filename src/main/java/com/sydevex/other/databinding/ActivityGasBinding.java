/*
 * Static factories for the activity_gas layout's binding: inflate creates the views from
 * R.layout.activity_gas and bind attaches to an existing view of that layout. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and calls its Deprecated
 * twin, which makes the framework call and casts to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityGasBinding extends ViewDataBinding {

    protected ActivityGasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityGasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gas, root, attachToRoot, component);
    }

    public static ActivityGasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGasBinding inflate(LayoutInflater inflater, Object component) {
        // The views are inflated with no parent and left unattached, so the caller decides where
        // to add the root.
        return (ActivityGasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gas, null, false, component);
    }

    public static ActivityGasBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGasBinding bind(View view, Object component) {
        // Passes the layout id so the framework builds the activity_gas binding before the cast.
        return (ActivityGasBinding) bind(component, view, R.layout.activity_gas);
    }
}

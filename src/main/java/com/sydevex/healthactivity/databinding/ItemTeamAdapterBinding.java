/*
 * Gives item_team_adapter a binding type with no view fields or variables, and subclasses only
 * pass the root and field count through. Inflate overloads create the layout, and bind overloads
 * wrap an existing view. Every overload lacking a component forwards to the one that takes it,
 * using DataBindingUtil's default component, and then casts to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemTeamAdapterBinding extends ViewDataBinding {

    /**
     * No child views are kept, so the root view is the only handle a caller gets.
     */
    protected ItemTeamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTeamAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new view is added to root; when false, root is only used
        // for the layout params.
        return (ItemTeamAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_adapter, root, attachToRoot, component);
    }

    public static ItemTeamAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, for callers that add the view later.
        return (ItemTeamAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_adapter, null, false, component);
    }

    public static ItemTeamAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamAdapterBinding bind(View view, Object component) {
        return (ItemTeamAdapterBinding) bind(component, view, R.layout.item_team_adapter);
    }
}

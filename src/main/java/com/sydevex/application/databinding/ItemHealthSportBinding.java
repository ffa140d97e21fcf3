/*
 * Inflates or binds the item_health_sport layout and hands it back as a typed binding. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_health_sport. The
 * short overloads fetch DataBindingUtil's default component and delegate to the deprecated ones
 * that take it explicitly.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthSportBinding extends ViewDataBinding {

    protected ItemHealthSportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters, and the inflated view is not
        // added to it.
        return (ItemHealthSportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_sport, root, attachToRoot, component);
    }

    public static ItemHealthSportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSportBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return (ItemHealthSportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_sport, null, false, component);
    }

    public static ItemHealthSportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthSportBinding bind(View view, Object component) {
        // The cast assumes that the layout id maps to this binding type.
        return (ItemHealthSportBinding) bind(component, view, R.layout.item_health_sport);
    }
}

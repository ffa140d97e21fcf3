/*
 * Inflates or binds the layout_health layout and returns it as this binding type. All overloads
 * pass R.layout.layout_health to ViewDataBinding.inflateInternal or bind. The short overloads use
 * DataBindingUtil's default component and forward to the deprecated overloads that take it.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutHealthBinding extends ViewDataBinding {

    protected LayoutHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The view joins root only when attachToRoot is true; otherwise root just supplies layout
        // parameters.
        return (LayoutHealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_health, root, attachToRoot, component);
    }

    public static LayoutHealthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHealthBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller adds the root view itself.
        return (LayoutHealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_health, null, false, component);
    }

    public static LayoutHealthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHealthBinding bind(View view, Object component) {
        // The layout id picks the binding, and the result is cast to this type.
        return (LayoutHealthBinding) bind(component, view, R.layout.layout_health);
    }
}

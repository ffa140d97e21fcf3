/*
 * Inflates or binds the layout_act_sign_check layout as a typed binding. Every path reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_act_sign_check. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * accept the component as an Object.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutActSignCheckBinding extends ViewDataBinding {

    protected LayoutActSignCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutActSignCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches passing that component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActSignCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only lends layout parameters.
        return (LayoutActSignCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_sign_check, root, attachToRoot, component);
    }

    public static LayoutActSignCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActSignCheckBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutActSignCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_sign_check, null, false, component);
    }

    public static LayoutActSignCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActSignCheckBinding bind(View view, Object component) {
        // Casts the binding created for this layout id.
        return (LayoutActSignCheckBinding) bind(component, view, R.layout.layout_act_sign_check);
    }
}

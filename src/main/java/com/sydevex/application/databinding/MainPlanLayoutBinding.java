/*
 * Typed access to the main_plan_layout layout, exposing no views by field and no variables, only
 * its root. The plain inflate overloads and the plain bind pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants that accept a component. Those
 * variants resolve the binding by R.layout.main_plan_layout and cast it to this type, so a view
 * from another layout cannot be bound here.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class MainPlanLayoutBinding extends ViewDataBinding {

    protected MainPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MainPlanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainPlanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainPlanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_plan_layout, root, attachToRoot, component);
    }

    public static MainPlanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainPlanLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and no attaching; the caller places the root view.
        return (MainPlanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_plan_layout, null, false, component);
    }

    public static MainPlanLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainPlanLayoutBinding bind(View view, Object component) {
        return (MainPlanLayoutBinding) bind(component, view, R.layout.main_plan_layout);
    }
}

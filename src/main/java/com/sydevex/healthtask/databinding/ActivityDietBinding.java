/*
 * Typed binding for the activity_diet layout. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. Those
 * overloads do the work through ViewDataBinding and cast the result to this type.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ActivityDietBinding extends ViewDataBinding {

    protected ActivityDietBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; root also supplies
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDietBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diet, root, attachToRoot, component);
    }

    public static ActivityDietBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDietBinding inflate(LayoutInflater inflater, Object component) {
        // No parent: the layout is inflated detached and without parent layout parameters.
        return (ActivityDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diet, null, false, component);
    }

    public static ActivityDietBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDietBinding bind(View view, Object component) {
        // The view must be the root of an activity_diet layout, because the cast relies on that.
        return (ActivityDietBinding) bind(component, view, R.layout.activity_diet);
    }
}

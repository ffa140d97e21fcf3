/*
 * Inflates or binds the item_health_step layout and casts the result to this binding type. All
 * overloads pass R.layout.item_health_step to ViewDataBinding.inflateInternal or bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ItemHealthStepBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 local fields, so ViewDataBinding tracks no observable fields for this
     * layout.
     */
    protected ItemHealthStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHealthStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (ItemHealthStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_step, root, attachToRoot, component);
    }

    public static ItemHealthStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthStepBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach.
        return (ItemHealthStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_step, null, false, component);
    }

    public static ItemHealthStepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthStepBinding bind(View view, Object component) {
        // Looks up the binding for an existing view by this layout id, then casts the result.
        return (ItemHealthStepBinding) bind(component, view, R.layout.item_health_step);
    }
}

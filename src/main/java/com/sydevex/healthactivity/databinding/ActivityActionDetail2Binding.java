/*
 * Typed binding for activity_action_detail2, made either by inflating that layout or by attaching
 * to a view already built from it. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads. Those pass the component and the layout id
 * on to ViewDataBinding.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionDetail2Binding extends ViewDataBinding {

    protected ActivityActionDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Parent and attachToRoot go through as given. This overload only adds the default component.
     */
    public static ActivityActionDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionDetail2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail2, root, attachToRoot, component);
    }

    public static ActivityActionDetail2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetail2Binding inflate(LayoutInflater inflater, Object component) {
        // The parent is fixed to null and attachToRoot to false, so the binding's root comes back
        // detached and the caller must place it in a view hierarchy.
        return (ActivityActionDetail2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail2, null, false, component);
    }

    public static ActivityActionDetail2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetail2Binding bind(View view, Object component) {
        // The activity_action_detail2 id is passed along with the view, so the cast to this type
        // expects a view built from that layout.
        return (ActivityActionDetail2Binding) bind(component, view, R.layout.activity_action_detail2);
    }
}

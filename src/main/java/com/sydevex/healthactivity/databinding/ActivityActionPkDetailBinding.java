/*
 * Typed binding for activity_action_pk_detail, made by inflating that layout or by attaching to a
 * view already built from it. The overloads that take no component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads. Those pass the component and the layout id
 * on to ViewDataBinding and cast the result.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionPkDetailBinding extends ViewDataBinding {

    protected ActivityActionPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Parent and attachToRoot are forwarded exactly as given. This overload adds only the default
     * component.
     */
    public static ActivityActionPkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionPkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionPkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_pk_detail, root, attachToRoot, component);
    }

    public static ActivityActionPkDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionPkDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach flag are fixed here, so the returned root has no parent
        // and must be added to a hierarchy by the caller.
        return (ActivityActionPkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_pk_detail, null, false, component);
    }

    public static ActivityActionPkDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionPkDetailBinding bind(View view, Object component) {
        // The layout id travels with the view, so the cast expects the view to have come from
        // activity_action_pk_detail.
        return (ActivityActionPkDetailBinding) bind(component, view, R.layout.activity_action_pk_detail);
    }
}

/*
 * Typed binding for the activity_action_error layout, obtained by inflating it or by binding a
 * view already inflated from it. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding with the component and
 * the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionErrorBinding extends ViewDataBinding {

    protected ActivityActionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parent and the attach flag pass through unchanged. Only the component is filled in.
     */
    public static ActivityActionErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_error, root, attachToRoot, component);
    }

    public static ActivityActionErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionErrorBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attaching is off, so the error view comes back detached and the
        // caller must add it somewhere.
        return (ActivityActionErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_error, null, false, component);
    }

    public static ActivityActionErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionErrorBinding bind(View view, Object component) {
        // The error layout's id is passed with the view, so the cast to this type expects a view
        // built from activity_action_error.
        return (ActivityActionErrorBinding) bind(component, view, R.layout.activity_action_error);
    }
}

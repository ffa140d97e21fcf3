/*
 * Wraps the activity_evaluate_new layout in a typed binding. Static factories inflate the layout
 * or attach to an existing view, and each returns the binding object. The overloads without a
 * component use DataBindingUtil's default one and delegate. Only the component-taking forms pass
 * the layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityEvaluateNewBinding extends ViewDataBinding {

    protected ActivityEvaluateNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEvaluateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEvaluateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_new, root, attachToRoot, component);
    }

    public static ActivityEvaluateNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateNewBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false returns a detached view without parent layout parameters.
        return (ActivityEvaluateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_new, null, false, component);
    }

    public static ActivityEvaluateNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateNewBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (ActivityEvaluateNewBinding) bind(component, view, R.layout.activity_evaluate_new);
    }
}

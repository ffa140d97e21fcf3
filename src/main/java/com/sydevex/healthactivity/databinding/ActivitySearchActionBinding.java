/*
 * Inflates or binds the activity_search_action layout and returns the result typed as this class.
 * Each overload either fills in DataBindingUtil's default component and forwards, or hands the
 * layout id straight to ViewDataBinding and casts the binding it returns.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivitySearchActionBinding extends ViewDataBinding {

    protected ActivitySearchActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySearchActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload, which does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySearchActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_action, root, attachToRoot, component);
    }

    public static ActivitySearchActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchActionBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller receives a root view that is not
        // yet attached anywhere.
        return (ActivitySearchActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_action, null, false, component);
    }

    public static ActivitySearchActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchActionBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the view's binding is not this type.
        return (ActivitySearchActionBinding) bind(component, view, R.layout.activity_search_action);
    }
}

/*
 * Static constructors of a binding for activity_sos, by inflation or by binding an existing view,
 * each returning the subclass that ViewDataBinding supplies, cast to this type. The overloads
 * without a component argument use DataBindingUtil's default component. The layout exposes no view
 * fields or variables.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivitySosBinding extends ViewDataBinding {

    protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the tree is not
        // added.
        return (ActivitySosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
    }

    public static ActivitySosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosBinding inflate(LayoutInflater inflater, Object component) {
        // Parentless inflation; the returned root is not attached anywhere.
        return (ActivitySosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos, null, false, component);
    }

    public static ActivitySosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySosBinding bind(View view, Object component) {
        // The cast only holds for a view inflated from activity_sos.
        return (ActivitySosBinding) bind(component, view, R.layout.activity_sos);
    }
}

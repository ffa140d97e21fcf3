/*
 * Gives typed access to the adapter_health_tag layout. The inflate overloads build a new view tree
 * from it, either under a parent or standalone, and the bind overloads wrap a tree that already
 * exists. Each non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class AdapterHealthTagBinding extends ViewDataBinding {

    protected AdapterHealthTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller must add the view itself.
        return (AdapterHealthTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_health_tag, root, attachToRoot, component);
    }

    public static AdapterHealthTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root gets no layout parameters from one and must be
        // added to a hierarchy by the caller.
        return (AdapterHealthTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_health_tag, null, false, component);
    }

    public static AdapterHealthTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHealthTagBinding bind(View view, Object component) {
        return (AdapterHealthTagBinding) bind(component, view, R.layout.adapter_health_tag);
    }
}

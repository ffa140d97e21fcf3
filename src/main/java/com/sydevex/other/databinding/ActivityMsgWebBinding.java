/*
 * Static entry points that give a binding for the activity_msg_web layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Each path goes through
 * ViewDataBinding, which returns the concrete subclass, and the result is cast to this type. The
 * layout exposes no view fields or variables.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityMsgWebBinding extends ViewDataBinding {

    protected ActivityMsgWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMsgWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the shared default component from DataBindingUtil; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMsgWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_web, root, attachToRoot, component);
    }

    public static ActivityMsgWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgWebBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false means nothing is attached and the layout root has no parent to
        // resolve its layout attributes against.
        return (ActivityMsgWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_web, null, false, component);
    }

    public static ActivityMsgWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgWebBinding bind(View view, Object component) {
        // The cast only holds when view was inflated from activity_msg_web.
        return (ActivityMsgWebBinding) bind(component, view, R.layout.activity_msg_web);
    }
}

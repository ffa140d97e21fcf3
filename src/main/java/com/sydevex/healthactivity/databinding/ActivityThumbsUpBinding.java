/*
 * Builds the binding object for the activity_thumbs_up layout. Calls without a component are
 * filled in with DataBindingUtil's default component, which is null unless the app set one. They
 * then reach the overloads that take a component, which pass the layout id to ViewDataBinding to
 * inflate the layout or to bind an existing view.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityThumbsUpBinding extends ViewDataBinding {

    /**
     * Subclasses choose the local field count; the concrete one passes 0.
     */
    protected ActivityThumbsUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityThumbsUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThumbsUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityThumbsUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thumbs_up, root, attachToRoot, component);
    }

    public static ActivityThumbsUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThumbsUpBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and never attaches, so the caller places the returned root
        // itself.
        return (ActivityThumbsUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thumbs_up, null, false, component);
    }

    public static ActivityThumbsUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThumbsUpBinding bind(View view, Object component) {
        return (ActivityThumbsUpBinding) bind(component, view, R.layout.activity_thumbs_up);
    }
}

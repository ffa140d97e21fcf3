/*
 * Gives typed access to the activity_live_pull layout. Each factory inflates it through
 * ViewDataBinding.inflateInternal or binds an existing view with that layout id and casts the
 * result to this class; overloads without a component insert DataBindingUtil.getDefaultComponent()
 * and delegate.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityLivePullBinding extends ViewDataBinding {

    /**
     * The subclass gives the observed field count; the one shown gives zero.
     */
    protected ActivityLivePullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds the view to root only when attachToRoot is true.
     */
    public static ActivityLivePullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLivePullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_pull, root, attachToRoot, component);
    }

    public static ActivityLivePullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePullBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give back a detached root view.
        return (ActivityLivePullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_pull, null, false, component);
    }

    public static ActivityLivePullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from activity_live_pull rather than inflating a new one.
     */
    @Deprecated
    public static ActivityLivePullBinding bind(View view, Object component) {
        return (ActivityLivePullBinding) bind(component, view, R.layout.activity_live_pull);
    }
}

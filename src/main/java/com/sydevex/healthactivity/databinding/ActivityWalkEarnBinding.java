/*
 * Returns the binding object for the activity_walk_earn layout, created either by inflating the
 * layout or by binding a view already built from it. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that accept one. Those hand the layout
 * id to ViewDataBinding and cast the result to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityWalkEarnBinding extends ViewDataBinding {

    protected ActivityWalkEarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityWalkEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalkEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot follow LayoutInflater: true adds the new view to root, and false
        // only uses root for layout parameters.
        return (ActivityWalkEarnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_walk_earn, root, attachToRoot, component);
    }

    public static ActivityWalkEarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalkEarnBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWalkEarnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_walk_earn, null, false, component);
    }

    public static ActivityWalkEarnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalkEarnBinding bind(View view, Object component) {
        // Fails in the binding library when the view was not inflated from activity_walk_earn.
        return (ActivityWalkEarnBinding) bind(component, view, R.layout.activity_walk_earn);
    }
}

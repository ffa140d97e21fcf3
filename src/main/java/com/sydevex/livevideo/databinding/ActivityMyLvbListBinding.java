/*
 * Gives typed entry points for the activity_my_lvb_list layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps a view that was
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * into the deprecated ones, so both routes reach the same library call and return the concrete
 * subclass, cast to this type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityMyLvbListBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * ActivityMyLvbListBindingImpl passes 0.
     */
    protected ActivityMyLvbListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMyLvbListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyLvbListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the view is returned unattached and the caller must add it to
        // root itself.
        return (ActivityMyLvbListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_lvb_list, root, attachToRoot, component);
    }

    public static ActivityMyLvbListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyLvbListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned view is detached.
        return (ActivityMyLvbListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_lvb_list, null, false, component);
    }

    public static ActivityMyLvbListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyLvbListBinding bind(View view, Object component) {
        // The view must have been inflated from activity_my_lvb_list for the cast to this type to
        // hold.
        return (ActivityMyLvbListBinding) bind(component, view, R.layout.activity_my_lvb_list);
    }
}

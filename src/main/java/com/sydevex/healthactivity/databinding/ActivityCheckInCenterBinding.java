/*
 * Gives typed factories for the activity_check_in_center layout. inflate creates a fresh view tree
 * and bind wraps one already on screen, and each returns the ViewDataBinding result cast to this
 * class. The short overloads supply DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated overloads that take an explicit component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityCheckInCenterBinding extends ViewDataBinding {

    /**
     * The field count goes straight to ViewDataBinding. The implementation class in this package
     * passes 0 because it observes no fields.
     */
    protected ActivityCheckInCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityCheckInCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckInCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCheckInCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in_center, root, attachToRoot, component);
    }

    public static ActivityCheckInCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckInCenterBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the caller gets a detached tree and must add
        // it to a container itself.
        return (ActivityCheckInCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in_center, null, false, component);
    }

    public static ActivityCheckInCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckInCenterBinding bind(View view, Object component) {
        return (ActivityCheckInCenterBinding) bind(component, view, R.layout.activity_check_in_center);
    }
}

/*
 * Gives typed access to the activity_live_push layout. Every factory inflates it through
 * ViewDataBinding.inflateInternal or binds a view with that layout id, then casts to this class;
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the versions that
 * take one.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityLivePushBinding extends ViewDataBinding {

    /**
     * The subclass supplies the observed field count; zero in the one shown.
     */
    protected ActivityLivePushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot false leaves the view unattached while root supplies layout params.
     */
    public static ActivityLivePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLivePushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push, root, attachToRoot, component);
    }

    public static ActivityLivePushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePushBinding inflate(LayoutInflater inflater, Object component) {
        // Null and false return a root view with no parent.
        return (ActivityLivePushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push, null, false, component);
    }

    public static ActivityLivePushBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePushBinding bind(View view, Object component) {
        // For a view already inflated from activity_live_push; the cast depends on it.
        return (ActivityLivePushBinding) bind(component, view, R.layout.activity_live_push);
    }
}

/*
 * Gives typed access to the activity_live_im_pull layout. Every factory inflates that layout with
 * ViewDataBinding.inflateInternal or binds a view made from it, then casts to this class;
 * overloads with no component supply DataBindingUtil.getDefaultComponent() and forward to the
 * versions that take one.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityLiveImPullBinding extends ViewDataBinding {

    /**
     * Observed field count is set by the subclass; zero for the one shown.
     */
    protected ActivityLiveImPullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the view is added to root; root may still give layout params.
     */
    public static ActivityLiveImPullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveImPullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLiveImPullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_im_pull, root, attachToRoot, component);
    }

    public static ActivityLiveImPullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveImPullBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false mean the returned view is not attached anywhere.
        return (ActivityLiveImPullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_im_pull, null, false, component);
    }

    public static ActivityLiveImPullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveImPullBinding bind(View view, Object component) {
        // The view has to be inflated from activity_live_im_pull for the cast to hold.
        return (ActivityLiveImPullBinding) bind(component, view, R.layout.activity_live_im_pull);
    }
}

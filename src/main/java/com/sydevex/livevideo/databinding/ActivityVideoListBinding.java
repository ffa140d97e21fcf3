/*
 * Offers typed inflate and bind factories for the activity_video_list layout. Inflation goes
 * through ViewDataBinding.inflateInternal using that layout id, while bind wraps an existing view.
 * Each overload without a component looks up DataBindingUtil.getDefaultComponent() and delegates
 * to the deprecated form, so there is one code path into the library, and its result is cast to
 * this class.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {

    /**
     * ActivityVideoListBindingImpl calls this with _localFieldCount 0 because it watches no
     * observables.
     */
    protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false the new view is not added to root; the caller must place it.
        return (ActivityVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoListBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent returns the inflated view unattached.
        return (ActivityVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
    }

    public static ActivityVideoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoListBinding bind(View view, Object component) {
        // The view must come from activity_video_list for the result to be this type.
        return (ActivityVideoListBinding) bind(component, view, R.layout.activity_video_list);
    }
}

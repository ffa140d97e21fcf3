/*
 * Exposes typed factories for the fragment_live_detail layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * already exists. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so all routes end in the same library call and return the generated subclass
 * cast to this type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {

    /**
     * FragmentLiveDetailBindingImpl passes 0 for _localFieldCount since it watches no observables.
     */
    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false the view is not added to root, and the caller must add it.
        return (FragmentLiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
    }

    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Passing no parent means the caller gets a detached view.
        return (FragmentLiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
    }

    public static FragmentLiveDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailBinding bind(View view, Object component) {
        // Requires a view inflated from fragment_live_detail, as the cast assumes.
        return (FragmentLiveDetailBinding) bind(component, view, R.layout.fragment_live_detail);
    }
}

/*
 * Gives typed factories for the fragment_detail_html layout. Inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads wrap a view that is
 * already built. The component-free versions fetch DataBindingUtil.getDefaultComponent() and call
 * the deprecated versions, so the library is reached through one path and its result is cast to
 * this class.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class FragmentDetailHtmlBinding extends ViewDataBinding {

    /**
     * FragmentDetailHtmlBindingImpl passes 0 because it has no observable fields to track.
     */
    protected FragmentDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentDetailHtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailHtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the caller is responsible for adding the view to root.
        return (FragmentDetailHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_html, root, attachToRoot, component);
    }

    public static FragmentDetailHtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailHtmlBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, returning a detached view.
        return (FragmentDetailHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_html, null, false, component);
    }

    public static FragmentDetailHtmlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailHtmlBinding bind(View view, Object component) {
        // Valid only for a view inflated from fragment_detail_html, as the cast assumes.
        return (FragmentDetailHtmlBinding) bind(component, view, R.layout.fragment_detail_html);
    }
}

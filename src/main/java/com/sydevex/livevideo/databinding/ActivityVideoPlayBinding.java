/*
 * Exposes typed factories for the activity_video_play layout. Each inflate variant reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind variant wraps a view that has
 * already been inflated. Variants lacking a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variants, so all of them share a single library call and return its result
 * cast to this type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    /**
     * ActivityVideoPlayBindingImpl passes 0 here since it tracks no observable fields.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false leaves the view outside root for the caller to add.
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }

    public static ActivityVideoPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the caller receives a detached view.
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
    }

    public static ActivityVideoPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(View view, Object component) {
        // Works only on a view inflated from activity_video_play, matching the cast.
        return (ActivityVideoPlayBinding) bind(component, view, R.layout.activity_video_play);
    }
}

/*
 * Supplies typed factories for the activity_video_detail layout. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach a binding to
 * a view that already exists. Short overloads fill in DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones, so every route shares one library call whose result is cast to this
 * type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    /**
     * The subclass ActivityVideoDetailBindingImpl passes 0 for _localFieldCount, as it observes no
     * fields.
     */
    protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false root only supplies context for inflation and the caller adds
        // the view later.
        return (ActivityVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
    }

    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view comes back unattached.
        return (ActivityVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
    }

    public static ActivityVideoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding bind(View view, Object component) {
        // Only a view built from activity_video_detail can be cast to this type here.
        return (ActivityVideoDetailBinding) bind(component, view, R.layout.activity_video_detail);
    }
}

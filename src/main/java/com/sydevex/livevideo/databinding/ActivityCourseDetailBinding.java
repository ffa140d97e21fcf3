/*
 * Gives typed access to the activity_course_detail layout: every factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, then casts the result to this
 * class. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward, so callers choose only the inflater, the parent and the attach flag, or an existing
 * view.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass, which passes zero for this layout.
     */
    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // params from a parent.
        return (ActivityCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_course_detail instead of inflating a new one.
     */
    public static ActivityCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDetailBinding bind(View view, Object component) {
        return (ActivityCourseDetailBinding) bind(component, view, R.layout.activity_course_detail);
    }
}

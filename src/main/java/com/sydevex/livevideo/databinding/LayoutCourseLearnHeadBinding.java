/*
 * Provides typed factories for the layout_course_learn_head layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view. Every overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, so each route uses the same library call and returns the generated
 * binding cast to this type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class LayoutCourseLearnHeadBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields a subclass tracks.
     */
    protected LayoutCourseLearnHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutCourseLearnHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseLearnHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false root is left unchanged, and the caller must add the returned
        // view.
        return (LayoutCourseLearnHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_learn_head, root, attachToRoot, component);
    }

    public static LayoutCourseLearnHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseLearnHeadBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the view comes back detached.
        return (LayoutCourseLearnHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_learn_head, null, false, component);
    }

    public static LayoutCourseLearnHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseLearnHeadBinding bind(View view, Object component) {
        // The view must have been inflated from layout_course_learn_head for the cast to this type
        // to hold.
        return (LayoutCourseLearnHeadBinding) bind(component, view, R.layout.layout_course_learn_head);
    }
}

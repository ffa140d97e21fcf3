/*
 * Gives typed access to the activity_course_list layout. Each factory either inflates that layout
 * via ViewDataBinding.inflateInternal or wraps a view already built from it, then casts to this
 * class; overloads lacking a component supply DataBindingUtil.getDefaultComponent() and delegate,
 * so only three methods name the layout.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityCourseListBinding extends ViewDataBinding {

    /**
     * The count of locally observed fields is chosen by the subclass; the one shown uses zero.
     */
    protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root still gives layout params but the view is not added to it.
        return (ActivityCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseListBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false: the root view comes back detached.
        return (ActivityCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
    }

    /**
     * For a view already inflated from activity_course_list; nothing new is inflated.
     */
    public static ActivityCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseListBinding bind(View view, Object component) {
        return (ActivityCourseListBinding) bind(component, view, R.layout.activity_course_list);
    }
}

/*
 * Provides typed factories for the fragment_course_list layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * already exists. Overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, so every caller reaches the same library call and gets the
 * generated subclass cast to this type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class FragmentCourseListBinding extends ViewDataBinding {

    /**
     * FragmentCourseListBindingImpl supplies 0 here, as it observes no fields.
     */
    protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false root is not changed and the caller attaches the view.
        return (FragmentCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
    }

    public static FragmentCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseListBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent the view is returned unattached.
        return (FragmentCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
    }

    public static FragmentCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseListBinding bind(View view, Object component) {
        // The view passed in has to come from fragment_course_list for the cast to succeed.
        return (FragmentCourseListBinding) bind(component, view, R.layout.fragment_course_list);
    }
}

/*
 * Gives typed access to the activity_lesson_detail layout: every factory inflates it through
 * ViewDataBinding.inflateInternal or binds an existing view with that id, then casts the result to
 * this class. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward,
 * so callers pass only an inflater with optional parent and attach flag, or a view.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityLessonDetailBinding extends ViewDataBinding {

    /**
     * The subclass passes its observed field count, zero in the one shown.
     */
    protected ActivityLessonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Attaches the inflated view to root only if attachToRoot is true.
     */
    public static ActivityLessonDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLessonDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLessonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lesson_detail, root, attachToRoot, component);
    }

    public static ActivityLessonDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLessonDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false returns a root view with no parent and no parent layout params.
        return (ActivityLessonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lesson_detail, null, false, component);
    }

    public static ActivityLessonDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLessonDetailBinding bind(View view, Object component) {
        // Expects a view built from activity_lesson_detail; the cast assumes it.
        return (ActivityLessonDetailBinding) bind(component, view, R.layout.activity_lesson_detail);
    }
}

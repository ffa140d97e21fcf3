/*
 * Gives typed access to the activity_my_course layout. The factories inflate it with
 * ViewDataBinding.inflateInternal or bind a view built from it, casting to this class; the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so
 * three methods carry the layout id.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {

    /**
     * Observed field count comes from the subclass, which passes zero.
     */
    protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The view joins root only when attachToRoot is true.
     */
    public static ActivityMyCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMyCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
    }

    public static ActivityMyCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCourseBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false: the root view comes back without a parent.
        return (ActivityMyCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
    }

    public static ActivityMyCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCourseBinding bind(View view, Object component) {
        // Requires a view from activity_my_course for the cast to hold.
        return (ActivityMyCourseBinding) bind(component, view, R.layout.activity_my_course);
    }
}

/*
 * Gives typed access to the activity_course_learn layout through static factories that inflate it
 * or bind an existing view, each casting the result to this class. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, so the
 * layout id appears only in the three methods that do the work.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class ActivityCourseLearnBinding extends ViewDataBinding {

    /**
     * Subclasses pass their observed field count; the one shown passes zero.
     */
    protected ActivityCourseLearnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
     */
    public static ActivityCourseLearnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseLearnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCourseLearnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_learn, root, attachToRoot, component);
    }

    public static ActivityCourseLearnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseLearnBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false yields a root view that has no parent.
        return (ActivityCourseLearnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_learn, null, false, component);
    }

    public static ActivityCourseLearnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseLearnBinding bind(View view, Object component) {
        // The view must come from activity_course_learn, or the cast to this class does not hold.
        return (ActivityCourseLearnBinding) bind(component, view, R.layout.activity_course_learn);
    }
}

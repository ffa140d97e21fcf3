/*
 * Supplies typed inflate and bind helpers for the activity_department_grade layout and casts each
 * ViewDataBinding result to this abstract class. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only those
 * overloads call inflateInternal or bind with the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityDepartmentGradeBinding extends ViewDataBinding {

    protected ActivityDepartmentGradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityDepartmentGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepartmentGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params and may be null.
        return (ActivityDepartmentGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_department_grade, root, attachToRoot, component);
    }

    public static ActivityDepartmentGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepartmentGradeBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent means the returned tree carries no container layout params and is not
        // attached anywhere.
        return (ActivityDepartmentGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_department_grade, null, false, component);
    }

    public static ActivityDepartmentGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepartmentGradeBinding bind(View view, Object component) {
        return (ActivityDepartmentGradeBinding) bind(component, view, R.layout.activity_department_grade);
    }
}

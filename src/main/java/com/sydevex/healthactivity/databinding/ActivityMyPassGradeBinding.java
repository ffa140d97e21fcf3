/*
 * Provides inflate and bind factories for activity_my_pass_grade that all end in ViewDataBinding
 * with that layout id, cast to this type. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component variants.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityMyPassGradeBinding extends ViewDataBinding {

    protected ActivityMyPassGradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMyPassGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPassGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root; either way the cast
        // requires the created binding to be this type.
        return (ActivityMyPassGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pass_grade, root, attachToRoot, component);
    }

    public static ActivityMyPassGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPassGradeBinding inflate(LayoutInflater inflater, Object component) {
        // Same inflation with a null parent and no attaching, which leaves the root unattached.
        return (ActivityMyPassGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pass_grade, null, false, component);
    }

    public static ActivityMyPassGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPassGradeBinding bind(View view, Object component) {
        // Returns the binding for a view tree already inflated from this layout rather than
        // inflating a new one.
        return (ActivityMyPassGradeBinding) bind(component, view, R.layout.activity_my_pass_grade);
    }
}

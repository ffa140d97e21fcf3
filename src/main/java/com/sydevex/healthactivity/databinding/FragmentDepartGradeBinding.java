/*
 * Provides the binding type for the fragment_depart_grade layout; its only members are static
 * factories and a constructor. inflate builds the layout, optionally under a parent, and bind
 * wraps a view already built from it; both pass the layout id to ViewDataBinding and cast the
 * result to this type. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class FragmentDepartGradeBinding extends ViewDataBinding {

    /**
     * The field count is handed unchanged to ViewDataBinding.
     */
    protected FragmentDepartGradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentDepartGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDepartGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depart_grade, root, attachToRoot, component);
    }

    public static FragmentDepartGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartGradeBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return (FragmentDepartGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depart_grade, null, false, component);
    }

    public static FragmentDepartGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartGradeBinding bind(View view, Object component) {
        return (FragmentDepartGradeBinding) bind(component, view, R.layout.fragment_depart_grade);
    }
}

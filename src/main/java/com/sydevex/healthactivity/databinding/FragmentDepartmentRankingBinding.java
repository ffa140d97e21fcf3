/*
 * Gives callers typed access to a binding for the fragment_department_ranking layout through
 * static factory methods only. Inflating creates the layout's views and the binding together;
 * binding attaches to views that already exist. Every short overload adds DataBindingUtil's
 * default component and calls the deprecated overload that takes an Object component, which is
 * where the layout id is supplied.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class FragmentDepartmentRankingBinding extends ViewDataBinding {

    protected FragmentDepartmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * params.
     */
    public static FragmentDepartmentRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartmentRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDepartmentRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_department_ranking, root, attachToRoot, component);
    }

    public static FragmentDepartmentRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartmentRankingBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentDepartmentRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_department_ranking, null, false, component);
    }

    public static FragmentDepartmentRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartmentRankingBinding bind(View view, Object component) {
        // A view from another layout will not give back this type.
        return (FragmentDepartmentRankingBinding) bind(component, view, R.layout.fragment_department_ranking);
    }
}

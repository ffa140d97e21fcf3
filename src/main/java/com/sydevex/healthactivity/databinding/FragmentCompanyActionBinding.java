/*
 * Declares the binding type for the fragment_company_action layout and the static ways to get one:
 * inflating the layout, or attaching to a view already inflated from it. Each short overload fills
 * in DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component as an Object. That overload hands the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class FragmentCompanyActionBinding extends ViewDataBinding {

    /**
     * The field count goes straight to ViewDataBinding; the subclass in this document passes 0.
     */
    protected FragmentCompanyActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentCompanyActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCompanyActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_action, root, attachToRoot, component);
    }

    public static FragmentCompanyActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyActionBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the new view is neither attached nor given layout
        // params from a parent.
        return (FragmentCompanyActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_action, null, false, component);
    }

    public static FragmentCompanyActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyActionBinding bind(View view, Object component) {
        // The view must have been inflated from fragment_company_action for the result to be this
        // type.
        return (FragmentCompanyActionBinding) bind(component, view, R.layout.fragment_company_action);
    }
}

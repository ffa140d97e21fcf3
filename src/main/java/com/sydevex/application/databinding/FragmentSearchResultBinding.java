/*
 * Gives typed access to the fragment_search_result layout: the inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, bind wraps a view already inflated from it, and
 * both cast the result to this class. Each overload that lacks a component supplies
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin. The class holds no view
 * fields.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root only lends its
        // layout params to the returned view.
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }

    public static FragmentSearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(View view, Object component) {
        // The layout id lets bind pick the binding class for the view, and the cast narrows it to
        // this type.
        return (FragmentSearchResultBinding) bind(component, view, R.layout.fragment_search_result);
    }
}

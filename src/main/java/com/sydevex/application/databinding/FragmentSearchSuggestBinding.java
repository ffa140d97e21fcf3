/*
 * Static factories for the fragment_search_suggest layout's binding: the inflate forms build the
 * tree through ViewDataBinding.inflateInternal, the bind forms adopt an existing view, and every
 * form casts to this abstract type. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated forms that accept one. No views are
 * exposed beyond the root.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class FragmentSearchSuggestBinding extends ViewDataBinding {

    protected FragmentSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentSearchSuggestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchSuggestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSearchSuggestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_suggest, root, attachToRoot, component);
    }

    public static FragmentSearchSuggestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchSuggestBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return (FragmentSearchSuggestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_suggest, null, false, component);
    }

    public static FragmentSearchSuggestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchSuggestBinding bind(View view, Object component) {
        return (FragmentSearchSuggestBinding) bind(component, view, R.layout.fragment_search_suggest);
    }
}

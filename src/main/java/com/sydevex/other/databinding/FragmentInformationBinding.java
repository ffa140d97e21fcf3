/*
 * Wraps the fragment_information layout in a typed binding. It can inflate the layout under an
 * optional parent, or bind a view that has already been inflated from it. Every public entry
 * passes DataBindingUtil's default component to a deprecated overload, and only that overload
 * calls inflateInternal or the static bind with the layout id. The result is cast to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class FragmentInformationBinding extends ViewDataBinding {

    /**
     * Keeps ViewDataBinding's constructor reachable only from subclasses, which supply the view
     * tree and how many fields they observe.
     */
    protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }

    public static FragmentInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }

    public static FragmentInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding bind(View view, Object component) {
        return (FragmentInformationBinding) bind(component, view, R.layout.fragment_information);
    }
}

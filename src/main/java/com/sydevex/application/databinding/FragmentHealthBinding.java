/*
 * Typed entry point for the fragment_health layout: the inflate overloads inflate it through
 * ViewDataBinding.inflateInternal, bind attaches to an existing view, and each casts the result to
 * this type. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. No view fields are declared, so a caller
 * reaches only the root.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class FragmentHealthBinding extends ViewDataBinding {

    protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentHealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
    }

    public static FragmentHealthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the root comes back detached and the caller must
        // add it somewhere.
        return (FragmentHealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health, null, false, component);
    }

    public static FragmentHealthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthBinding bind(View view, Object component) {
        // The layout id tells bind which binding class belongs to the view, and the result is
        // narrowed to this type.
        return (FragmentHealthBinding) bind(component, view, R.layout.fragment_health);
    }
}

/*
 * Typed entry point to the data binding for fragment_main_privilege. The three public calls differ
 * only in where the view comes from: inflated under a parent, inflated with no parent and never
 * attached, or an existing view. Each fills in DataBindingUtil's default component and forwards to
 * a deprecated overload that takes the component and performs the inflate or bind.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class FragmentMainPrivilegeBinding extends ViewDataBinding {

    protected FragmentMainPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentMainPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMainPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_privilege, root, attachToRoot, component);
    }

    public static FragmentMainPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPrivilegeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMainPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_privilege, null, false, component);
    }

    public static FragmentMainPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPrivilegeBinding bind(View view, Object component) {
        // Uses ViewDataBinding's static bind with this layout's id; the result is cast to this
        // type, so the view must come from fragment_main_privilege.
        return (FragmentMainPrivilegeBinding) bind(component, view, R.layout.fragment_main_privilege);
    }
}

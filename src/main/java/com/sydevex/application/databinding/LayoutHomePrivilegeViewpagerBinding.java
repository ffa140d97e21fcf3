/*
 * Typed access to the layout_home_privilege_viewpager layout, which exposes no views by field and
 * no variables, only its root. The plain inflate overloads and the plain bind fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated variants that take a
 * component explicitly, where the real work happens. Each variant looks the binding up by
 * R.layout.layout_home_privilege_viewpager and casts it to this type, so bind only works on a view
 * inflated from that layout.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutHomePrivilegeViewpagerBinding extends ViewDataBinding {

    protected LayoutHomePrivilegeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHomePrivilegeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomePrivilegeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root still lends its layout params to the inflated view without
        // the view being added to it.
        return (LayoutHomePrivilegeViewpagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_privilege_viewpager, root, attachToRoot, component);
    }

    public static LayoutHomePrivilegeViewpagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomePrivilegeViewpagerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and without attaching; placing the root view in a container is
        // left to the caller.
        return (LayoutHomePrivilegeViewpagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_privilege_viewpager, null, false, component);
    }

    public static LayoutHomePrivilegeViewpagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomePrivilegeViewpagerBinding bind(View view, Object component) {
        return (LayoutHomePrivilegeViewpagerBinding) bind(component, view, R.layout.layout_home_privilege_viewpager);
    }
}

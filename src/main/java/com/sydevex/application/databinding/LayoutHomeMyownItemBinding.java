/*
 * Typed access to the layout_home_myown_item layout, which exposes no child views or variables,
 * only its root. The two plain inflate overloads and the plain bind pass
 * DataBindingUtil.getDefaultComponent() to a deprecated variant that takes an explicit binding
 * component, and each of those does the work. inflateInternal and bind both resolve the binding
 * through R.layout.layout_home_myown_item and cast the result to this type, so the view handed to
 * bind must come from that layout.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutHomeMyownItemBinding extends ViewDataBinding {

    protected LayoutHomeMyownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHomeMyownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go to the inflater as given: with true the new view is added to
        // root, with false root only supplies layout params.
        return (LayoutHomeMyownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_myown_item, root, attachToRoot, component);
    }

    public static LayoutHomeMyownItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return (LayoutHomeMyownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_myown_item, null, false, component);
    }

    public static LayoutHomeMyownItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownItemBinding bind(View view, Object component) {
        return (LayoutHomeMyownItemBinding) bind(component, view, R.layout.layout_home_myown_item);
    }
}

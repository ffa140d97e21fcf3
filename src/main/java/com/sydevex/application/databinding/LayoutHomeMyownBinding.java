/*
 * Inflates or binds the layout_home_myown layout as a typed binding. Each overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_home_myown. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() into the deprecated overloads, which take
 * the component as an Object.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutHomeMyownBinding extends ViewDataBinding {

    /**
     * The local field count sets how many observable fields ViewDataBinding tracks; the subclass
     * passes 0.
     */
    protected LayoutHomeMyownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHomeMyownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (LayoutHomeMyownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_myown, root, attachToRoot, component);
    }

    public static LayoutHomeMyownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach leaves the caller to place the root view.
        return (LayoutHomeMyownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_myown, null, false, component);
    }

    public static LayoutHomeMyownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMyownBinding bind(View view, Object component) {
        // The cast assumes that this layout id yields this binding class.
        return (LayoutHomeMyownBinding) bind(component, view, R.layout.layout_home_myown);
    }
}

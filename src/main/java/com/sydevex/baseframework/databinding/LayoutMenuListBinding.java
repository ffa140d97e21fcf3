/*
 * Gives typed access to the layout_menu_list layout. The inflate overloads build a new view tree
 * from it, either under a parent or standalone, and the bind overloads wrap a tree that already
 * exists. Each non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class LayoutMenuListBinding extends ViewDataBinding {

    /**
     * The local field count tells ViewDataBinding how many observable fields to track;
     * LayoutMenuListBindingImpl passes 0.
     */
    protected LayoutMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutMenuListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMenuListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the view.
        return (LayoutMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_list, root, attachToRoot, component);
    }

    public static LayoutMenuListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMenuListBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_list, null, false, component);
    }

    public static LayoutMenuListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMenuListBinding bind(View view, Object component) {
        return (LayoutMenuListBinding) bind(component, view, R.layout.layout_menu_list);
    }
}

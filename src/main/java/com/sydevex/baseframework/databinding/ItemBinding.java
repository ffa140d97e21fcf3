/*
 * Gives typed access to the item layout. The inflate overloads build a new view tree from it,
 * either under a parent or standalone, and the bind overloads wrap an existing tree. Each
 * non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's default
 * component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * The local field count tells ViewDataBinding how many observable fields to track;
     * ItemBindingImpl passes 0.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root gets no layout parameters from one and the
        // caller must attach it.
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item, null, false, component);
    }

    public static ItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding bind(View view, Object component) {
        return (ItemBinding) bind(component, view, R.layout.item);
    }
}

/*
 * Gives typed access to the layout_home_ad layout. The inflate overloads build a new view tree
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

public abstract class LayoutHomeAdBinding extends ViewDataBinding {

    protected LayoutHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutHomeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_ad, root, attachToRoot, component);
    }

    public static LayoutHomeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must place the returned root view
        // in a hierarchy.
        return (LayoutHomeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_ad, null, false, component);
    }

    /**
     * No inflation happens here; the view tree must already exist and come from this layout.
     */
    public static LayoutHomeAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeAdBinding bind(View view, Object component) {
        return (LayoutHomeAdBinding) bind(component, view, R.layout.layout_home_ad);
    }
}

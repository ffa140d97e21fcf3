/*
 * Static factories that produce the binding for the item_diet_category layout. The inflate
 * overloads create a new view from R.layout.item_diet_category through ViewDataBinding's
 * inflateInternal, while bind wraps an existing one. Each non-deprecated overload supplies
 * DataBindingUtil's default component and calls the deprecated overload that takes a component
 * explicitly.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class ItemDietCategoryBinding extends ViewDataBinding {

    protected ItemDietCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDietCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing root with attachToRoot false measures the row against root's layout params while
        // leaving the adding of it to the caller.
        return (ItemDietCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diet_category, root, attachToRoot, component);
    }

    public static ItemDietCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false: the view is returned detached and without parent layout params.
        return (ItemDietCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diet_category, null, false, component);
    }

    public static ItemDietCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDietCategoryBinding bind(View view, Object component) {
        return (ItemDietCategoryBinding) bind(component, view, R.layout.item_diet_category);
    }
}

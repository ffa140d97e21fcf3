/*
 * Typed binding for the fragment_today_food_new layout. Its inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that accept
 * one. Those overloads inflate or bind the layout through ViewDataBinding and cast the result to
 * this type.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public abstract class FragmentTodayFoodNewBinding extends ViewDataBinding {

    protected FragmentTodayFoodNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentTodayFoodNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the layout is attached to root; root supplies its layout
        // parameters either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayFoodNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentTodayFoodNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_food_new, root, attachToRoot, component);
    }

    public static FragmentTodayFoodNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayFoodNewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the layout is inflated unattached and without parent layout
        // parameters.
        return (FragmentTodayFoodNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_food_new, null, false, component);
    }

    public static FragmentTodayFoodNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayFoodNewBinding bind(View view, Object component) {
        // The view must be the root of a fragment_today_food_new layout, because the returned
        // binding is cast to this type.
        return (FragmentTodayFoodNewBinding) bind(component, view, R.layout.fragment_today_food_new);
    }
}

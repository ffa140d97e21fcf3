/*
 * Provides the binding type for item_ranking_depart, which exposes no views or variables beyond
 * the root held by ViewDataBinding. Its inflate overloads build the layout with or without a
 * parent, and its bind overloads wrap a view already inflated from it. Each default-component
 * overload forwards to its component-taking counterpart, whose result is cast to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemRankingDepartBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no child view fields to set.
     */
    protected ItemRankingDepartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemRankingDepartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingDepartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root still supplies the layout params, but the caller must
        // add the view.
        return (ItemRankingDepartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_depart, root, attachToRoot, component);
    }

    public static ItemRankingDepartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingDepartBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRankingDepartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_depart, null, false, component);
    }

    public static ItemRankingDepartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingDepartBinding bind(View view, Object component) {
        return (ItemRankingDepartBinding) bind(component, view, R.layout.item_ranking_depart);
    }
}

/*
 * Offers static factories that inflate layout item_today_rank_adapter, or bind an existing view of
 * it, and hand back this abstract binding type. Overloads lacking a component fetch
 * DataBindingUtil's default component and call their deprecated twin. In each pair, only that twin
 * refers to the layout id. The protected constructor just forwards to ViewDataBinding.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemTodayRankAdapterBinding extends ViewDataBinding {

    protected ItemTodayRankAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTodayRankAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTodayRankAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter, root, attachToRoot, component);
    }

    public static ItemTodayRankAdapterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached to any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTodayRankAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter, null, false, component);
    }

    public static ItemTodayRankAdapterBinding bind(View view) {
        // The layout id is added by the overload below; this one only picks the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapterBinding bind(View view, Object component) {
        return (ItemTodayRankAdapterBinding) bind(component, view, R.layout.item_today_rank_adapter);
    }
}

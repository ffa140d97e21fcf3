/*
 * Supplies typed static entry points that inflate layout item_today_rank_adapter2 or attach a
 * binding to a view already built from it. Each overload without a component argument looks up
 * DataBindingUtil's default component and delegates to the overload that takes one. Every path
 * therefore ends in ViewDataBinding with this one layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemTodayRankAdapter2Binding extends ViewDataBinding {

    protected ItemTodayRankAdapter2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTodayRankAdapter2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent and attach flag pass straight through, and the generic ViewDataBinding result
        // is downcast to this abstract type.
        return (ItemTodayRankAdapter2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter2, root, attachToRoot, component);
    }

    public static ItemTodayRankAdapter2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter2Binding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the inflated view is returned without being added to any
        // ViewGroup.
        return (ItemTodayRankAdapter2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter2, null, false, component);
    }

    public static ItemTodayRankAdapter2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter2Binding bind(View view, Object component) {
        return (ItemTodayRankAdapter2Binding) bind(component, view, R.layout.item_today_rank_adapter2);
    }
}

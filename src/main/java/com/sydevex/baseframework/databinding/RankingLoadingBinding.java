/*
 * Creates or attaches a binding for the ranking_loading layout, which exposes no views or
 * variables of its own. The inflate overloads build the view tree and return its binding, while
 * bind wraps a view already inflated from that layout. Each shorter overload supplies the default
 * binding component and forwards to its longer twin.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class RankingLoadingBinding extends ViewDataBinding {

    protected RankingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RankingLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new tree is added to root at once. With false, root only
        // lends layout parameters.
        return (RankingLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ranking_loading, root, attachToRoot, component);
    }

    public static RankingLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view gets no layout parameters from a container until
        // the caller adds it to one.
        return (RankingLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ranking_loading, null, false, component);
    }

    public static RankingLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingLoadingBinding bind(View view, Object component) {
        return (RankingLoadingBinding) bind(component, view, R.layout.ranking_loading);
    }
}

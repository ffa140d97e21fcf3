/*
 * Abstract binding type for layout_pop_live_commit, offering static factories that inflate the
 * layout or bind an existing view of it. Each path asks the data-binding mapper for the concrete
 * class registered for this layout id. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones take a component argument.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class LayoutPopLiveCommitBinding extends ViewDataBinding {

    protected LayoutPopLiveCommitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the new view is added to root; root can be null if there is no
     * parent.
     */
    public static LayoutPopLiveCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopLiveCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutPopLiveCommitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_live_commit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params apply and the view stays detached.
     */
    public static LayoutPopLiveCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopLiveCommitBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutPopLiveCommitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_live_commit, null, false, component);
    }

    /**
     * Works only on a view inflated from this layout with its data-binding tag intact, since that
     * tag selects the implementation.
     */
    public static LayoutPopLiveCommitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopLiveCommitBinding bind(View view, Object component) {
        return (LayoutPopLiveCommitBinding) bind(component, view, R.layout.layout_pop_live_commit);
    }
}

/*
 * Abstract binding type for layout_pop_commit_list with static factories that either inflate the
 * layout or attach to a view already inflated from it. Each factory yields the concrete binding
 * chosen by the data-binding mapper for that layout id. The plain overloads use DataBindingUtil's
 * default component, and the deprecated ones pass a component explicitly.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class LayoutPopCommitListBinding extends ViewDataBinding {

    protected LayoutPopCommitListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null when there is no
     * parent.
     */
    public static LayoutPopCommitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopCommitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutPopCommitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_commit_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is not attached and gets no parent layout params.
     */
    public static LayoutPopCommitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopCommitListBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutPopCommitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_commit_list, null, false, component);
    }

    /**
     * The view must come from this layout and carry its data-binding tag, since the mapper picks
     * the implementation from that tag.
     */
    public static LayoutPopCommitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopCommitListBinding bind(View view, Object component) {
        return (LayoutPopCommitListBinding) bind(component, view, R.layout.layout_pop_commit_list);
    }
}

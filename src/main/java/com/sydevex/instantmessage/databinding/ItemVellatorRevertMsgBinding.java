/*
 * Gives typed access to the item_vellator_revert_msg layout: every static method either inflates
 * that layout through ViewDataBinding.inflateInternal or wraps an already inflated view of it,
 * then casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so all paths end at the same
 * layout id.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorRevertMsgBinding extends ViewDataBinding {

    protected ItemVellatorRevertMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorRevertMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @Deprecated
    public static ItemVellatorRevertMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorRevertMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_revert_msg, root, attachToRoot, component);
    }

    public static ItemVellatorRevertMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the inflated root gets no parent layout parameters and is not
     * attached anywhere.
     */
    @Deprecated
    public static ItemVellatorRevertMsgBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorRevertMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_revert_msg, null, false, component);
    }

    public static ItemVellatorRevertMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorRevertMsgBinding bind(View view, Object component) {
        return (ItemVellatorRevertMsgBinding) bind(component, view, R.layout.item_vellator_revert_msg);
    }
}

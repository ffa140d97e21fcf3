/*
 * Offers typed construction for the item_personal_conversation_special_manager_report layout. Two
 * inflate forms and one bind form each come in a default-component version that forwards to a
 * deprecated explicit-component version. Those versions hand this layout's resource id to
 * ViewDataBinding and cast what comes back to this abstract type. Nothing else is declared, so
 * each binding instance carries only what the base class and its subclass hold.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationSpecialManagerReportBinding extends ViewDataBinding {

    /**
     * The count goes to ViewDataBinding unchanged; the report implementation passes 0.
     */
    protected ItemPersonalConversationSpecialManagerReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Fills in DataBindingUtil's default component and keeps root and attachToRoot.
     */
    public static ItemPersonalConversationSpecialManagerReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; either way root can provide layout
     * parameters.
     */
    @Deprecated
    public static ItemPersonalConversationSpecialManagerReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationSpecialManagerReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_special_manager_report, root, attachToRoot, component);
    }

    /**
     * Inflation without a parent, using the default component.
     */
    public static ItemPersonalConversationSpecialManagerReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationSpecialManagerReportBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false mean the caller gets a detached view to place itself.
        return (ItemPersonalConversationSpecialManagerReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_special_manager_report, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, rather than inflating a new one.
     */
    public static ItemPersonalConversationSpecialManagerReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationSpecialManagerReportBinding bind(View view, Object component) {
        // Resolves by this layout id and casts; the cast throws if the view maps to a different
        // binding.
        return (ItemPersonalConversationSpecialManagerReportBinding) bind(component, view, R.layout.item_personal_conversation_special_manager_report);
    }
}

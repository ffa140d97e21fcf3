/*
 * Gives typed factory methods for the item_personal_conversation_special_new layout. Parent-aware
 * inflation, parentless inflation and binding an existing view each have a short default-component
 * form and a deprecated explicit-component form. The explicit forms pass this layout's resource id
 * to ViewDataBinding and cast the result. The abstract class holds no views or variables.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationSpecialNewBinding extends ViewDataBinding {

    /**
     * Forwards the local field count; the special-new implementation uses 0.
     */
    protected ItemPersonalConversationSpecialNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds the default component and delegates with root and attachToRoot unchanged.
     */
    public static ItemPersonalConversationSpecialNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters, and attachToRoot true also adds the inflated view to it.
     */
    @Deprecated
    public static ItemPersonalConversationSpecialNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationSpecialNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_special_new, root, attachToRoot, component);
    }

    /**
     * Parentless entry point that forwards with the default component.
     */
    public static ItemPersonalConversationSpecialNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationSpecialNewBinding inflate(LayoutInflater inflater, Object component) {
        // null and false produce a view with no parent, which the caller attaches.
        return (ItemPersonalConversationSpecialNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_special_new, null, false, component);
    }

    /**
     * For a view that already exists, with the default component.
     */
    public static ItemPersonalConversationSpecialNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationSpecialNewBinding bind(View view, Object component) {
        // The library looks up the binding by this layout id, and the cast to this type throws on
        // a mismatch.
        return (ItemPersonalConversationSpecialNewBinding) bind(component, view, R.layout.item_personal_conversation_special_new);
    }
}

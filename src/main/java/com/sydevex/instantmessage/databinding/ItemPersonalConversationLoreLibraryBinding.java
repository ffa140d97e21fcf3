/*
 * Provides the typed factory methods for the item_personal_conversation_lore_library layout. There
 * are three public shapes: inflate with a parent, inflate without one, and bind to an existing
 * view. Each shape has a default-component form that delegates to a deprecated form taking an
 * explicit component. Every call ends in ViewDataBinding with this layout's id, and the result is
 * cast to this abstract type.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationLoreLibraryBinding extends ViewDataBinding {

    /**
     * Passes the local field count through; the lore-library implementation passes 0.
     */
    protected ItemPersonalConversationLoreLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds DataBindingUtil's default component and forwards to the explicit overload.
     */
    public static ItemPersonalConversationLoreLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters; with attachToRoot true, the inflated view also becomes
     * root's child.
     */
    @Deprecated
    public static ItemPersonalConversationLoreLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationLoreLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_lore_library, root, attachToRoot, component);
    }

    /**
     * Overload for inflation with no parent at all.
     */
    public static ItemPersonalConversationLoreLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationLoreLibraryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached: null parent, attachToRoot false.
        return (ItemPersonalConversationLoreLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_lore_library, null, false, component);
    }

    /**
     * Use when the view already exists, for example one inflated elsewhere from the same layout.
     */
    public static ItemPersonalConversationLoreLibraryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationLoreLibraryBinding bind(View view, Object component) {
        // Resolves the binding for the view with this layout id, then casts; the cast throws if
        // the types do not match.
        return (ItemPersonalConversationLoreLibraryBinding) bind(component, view, R.layout.item_personal_conversation_lore_library);
    }
}

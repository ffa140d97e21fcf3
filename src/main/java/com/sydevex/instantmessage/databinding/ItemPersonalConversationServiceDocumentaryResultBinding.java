/*
 * Exposes the item_personal_conversation_service_documentary_result layout as a typed binding.
 * Callers can inflate it with or without a parent, or bind an existing view. Each short overload
 * adds DataBindingUtil's default component and calls a deprecated overload that takes the
 * component. Those in turn call ViewDataBinding with this layout's resource id and cast the
 * result. No fields or variables are declared here, so subclasses only have to handle the binding
 * lifecycle.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationServiceDocumentaryResultBinding extends ViewDataBinding {

    /**
     * Hands the field count to ViewDataBinding; the implementation in this package gives 0.
     */
    protected ItemPersonalConversationServiceDocumentaryResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards parent and attach choice with the default component.
     */
    public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the result layout; root shapes layout parameters, and attachToRoot true also adds
     * the view to root.
     */
    @Deprecated
    public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationServiceDocumentaryResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_service_documentary_result, root, attachToRoot, component);
    }

    /**
     * No-parent variant that forwards with the default component.
     */
    public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false attach: the view is returned unattached.
        return (ItemPersonalConversationServiceDocumentaryResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_service_documentary_result, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemPersonalConversationServiceDocumentaryResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationServiceDocumentaryResultBinding bind(View view, Object component) {
        // The library resolves a binding for the view under this layout id; a mismatched type
        // fails at the cast.
        return (ItemPersonalConversationServiceDocumentaryResultBinding) bind(component, view, R.layout.item_personal_conversation_service_documentary_result);
    }
}

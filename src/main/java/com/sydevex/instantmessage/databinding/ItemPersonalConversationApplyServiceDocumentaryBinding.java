/*
 * Gives typed entry points for the item_personal_conversation_apply_service_documentary layout.
 * There are two inflate paths and one bind path, each with a short form and a deprecated form. The
 * short form fills in DataBindingUtil's default component, and the deprecated form takes the
 * component explicitly. Every path resolves through the library with this layout's resource id and
 * casts the result to this abstract type. The class adds no views, variables or state of its own.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationApplyServiceDocumentaryBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation in this package passes
     * 0 because it observes nothing.
     */
    protected ItemPersonalConversationApplyServiceDocumentaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the new view, and when attachToRoot is true the view is
     * also added to root.
     */
    @Deprecated
    public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationApplyServiceDocumentaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_apply_service_documentary, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by delegating to the two-argument overload.
     */
    public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the view detached and without
        // parent-derived layout parameters.
        return (ItemPersonalConversationApplyServiceDocumentaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_apply_service_documentary, null, false, component);
    }

    public static ItemPersonalConversationApplyServiceDocumentaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated view by this layout id; the cast throws if the
     * result is not this type.
     */
    @Deprecated
    public static ItemPersonalConversationApplyServiceDocumentaryBinding bind(View view, Object component) {
        return (ItemPersonalConversationApplyServiceDocumentaryBinding) bind(component, view, R.layout.item_personal_conversation_apply_service_documentary);
    }
}

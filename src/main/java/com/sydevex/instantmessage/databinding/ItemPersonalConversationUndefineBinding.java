/*
 * Provides typed inflate and bind entry points for the item_personal_conversation_undefine layout.
 * Each short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload with an explicit component. That overload calls ViewDataBinding with this layout's
 * resource id and downcasts the result. The class itself adds nothing beyond these factories and
 * the constructor used by its implementation.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationUndefineBinding extends ViewDataBinding {

    /**
     * The count is passed on unchanged; the undefine implementation passes 0.
     */
    protected ItemPersonalConversationUndefineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Fills in the default component and forwards the parent and attach flag.
     */
    public static ItemPersonalConversationUndefineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters; attachToRoot true also makes the new view a child of root.
     */
    @Deprecated
    public static ItemPersonalConversationUndefineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationUndefineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_undefine, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, through the default component.
     */
    public static ItemPersonalConversationUndefineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationUndefineBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false leaves the view detached for the caller.
        return (ItemPersonalConversationUndefineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_undefine, null, false, component);
    }

    /**
     * Binds a view that is already inflated, with the default component.
     */
    public static ItemPersonalConversationUndefineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationUndefineBinding bind(View view, Object component) {
        // Looked up by this layout id; the cast throws if the view maps to some other binding
        // type.
        return (ItemPersonalConversationUndefineBinding) bind(component, view, R.layout.item_personal_conversation_undefine);
    }
}

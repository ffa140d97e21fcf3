/*
 * Wraps the item_personal_conversation_course layout in a typed binding. The inflate and bind
 * overloads all reduce to library calls keyed by that one layout id, and the short forms supply
 * DataBindingUtil's default component. Each result is cast down to this type, so a caller receives
 * the concrete binding without knowing its implementation class.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationCourseBinding extends ViewDataBinding {

    /**
     * The field count is forwarded unchanged; the implementation here passes 0.
     */
    protected ItemPersonalConversationCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Short form: uses the default component and forwards root and attachToRoot unchanged.
     */
    public static ItemPersonalConversationCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the course layout under root; attachToRoot decides whether the view
     * is added to root or only sized by it.
     */
    @Deprecated
    public static ItemPersonalConversationCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_course, root, attachToRoot, component);
    }

    /**
     * Parentless inflation, forwarded with the default component.
     */
    public static ItemPersonalConversationCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationCourseBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false yields a standalone view that the caller must attach.
        return (ItemPersonalConversationCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_course, null, false, component);
    }

    /**
     * For a view that is already inflated; the default component is filled in.
     */
    public static ItemPersonalConversationCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationCourseBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the view resolves to some other binding type.
        return (ItemPersonalConversationCourseBinding) bind(component, view, R.layout.item_personal_conversation_course);
    }
}

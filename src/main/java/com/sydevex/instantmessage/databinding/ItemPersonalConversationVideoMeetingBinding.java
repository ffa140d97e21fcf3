/*
 * Declares typed inflate and bind methods for the item_personal_conversation_video_meeting layout.
 * Each short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload taking a component. That overload gives ViewDataBinding this layout's resource id and
 * casts the returned binding. The abstract class holds no views or variables, so the concrete
 * binding the library returns for this layout defines the rest of the behaviour.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalConversationVideoMeetingBinding extends ViewDataBinding {

    /**
     * Passes the local field count directly to ViewDataBinding.
     */
    protected ItemPersonalConversationVideoMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds the default component; root and attachToRoot are forwarded as given.
     */
    public static ItemPersonalConversationVideoMeetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters, and when attachToRoot is true it also receives the inflated
     * view as a child.
     */
    @Deprecated
    public static ItemPersonalConversationVideoMeetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPersonalConversationVideoMeetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_video_meeting, root, attachToRoot, component);
    }

    /**
     * No-parent inflation, forwarded with the default component.
     */
    public static ItemPersonalConversationVideoMeetingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationVideoMeetingBinding inflate(LayoutInflater inflater, Object component) {
        // null parent and false attach give a view that is not yet in any hierarchy.
        return (ItemPersonalConversationVideoMeetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_conversation_video_meeting, null, false, component);
    }

    /**
     * Binds an already inflated view, filling in the default component.
     */
    public static ItemPersonalConversationVideoMeetingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalConversationVideoMeetingBinding bind(View view, Object component) {
        // Resolves the binding by this layout id and casts it; the cast throws if the view maps to
        // another binding class.
        return (ItemPersonalConversationVideoMeetingBinding) bind(component, view, R.layout.item_personal_conversation_video_meeting);
    }
}

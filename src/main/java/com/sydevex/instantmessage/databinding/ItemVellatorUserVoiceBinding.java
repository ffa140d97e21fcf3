/*
 * Gives the item_vellator_user_voice layout a typed binding class. Its static methods either
 * inflate the layout via ViewDataBinding.inflateInternal or bind an existing view via the
 * inherited bind, always with that layout id, and cast the result. Overloads with no component
 * argument take DataBindingUtil.getDefaultComponent() and call the deprecated versions.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorUserVoiceBinding extends ViewDataBinding {

    protected ItemVellatorUserVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorUserVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater: false keeps the view detached, while root still
     * supplies layout parameters.
     */
    @Deprecated
    public static ItemVellatorUserVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorUserVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_voice, root, attachToRoot, component);
    }

    public static ItemVellatorUserVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the caller adds the returned root.
     */
    @Deprecated
    public static ItemVellatorUserVoiceBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorUserVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_voice, null, false, component);
    }

    public static ItemVellatorUserVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast presumes view is the root of an item_vellator_user_voice layout.
     */
    @Deprecated
    public static ItemVellatorUserVoiceBinding bind(View view, Object component) {
        return (ItemVellatorUserVoiceBinding) bind(component, view, R.layout.item_vellator_user_voice);
    }
}

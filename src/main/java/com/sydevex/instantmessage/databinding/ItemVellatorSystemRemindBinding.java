/*
 * Lets callers inflate or bind the item_vellator_system_remind layout as a typed binding. All six
 * static methods resolve to ViewDataBinding.inflateInternal or the inherited bind with that layout
 * id and cast the result; the three without a component use DataBindingUtil.getDefaultComponent().
 * The class has no view fields or setters, so callers reach views through getRoot().
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorSystemRemindBinding extends ViewDataBinding {

    protected ItemVellatorSystemRemindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorSystemRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSystemRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorSystemRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_system_remind, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout attributes on the root element are not turned into layout
     * parameters, so the caller sets them when adding the view.
     */
    public static ItemVellatorSystemRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSystemRemindBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorSystemRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_system_remind, null, false, component);
    }

    public static ItemVellatorSystemRemindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSystemRemindBinding bind(View view, Object component) {
        return (ItemVellatorSystemRemindBinding) bind(component, view, R.layout.item_vellator_system_remind);
    }
}

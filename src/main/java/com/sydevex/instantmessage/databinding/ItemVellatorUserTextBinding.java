/*
 * Typed binding entry points for the item_vellator_user_text layout: inflate methods create the
 * view tree through ViewDataBinding.inflateInternal, bind methods attach to a view already
 * inflated from it, and both cast to this class. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorUserTextBinding extends ViewDataBinding {

    protected ItemVellatorUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorUserTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent root may be null; with attachToRoot true and a non-null root, the new view is
     * added to it.
     */
    @Deprecated
    public static ItemVellatorUserTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorUserTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_text, root, attachToRoot, component);
    }

    public static ItemVellatorUserTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorUserTextBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorUserTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_text, null, false, component);
    }

    /**
     * Delegates with the default component; view must come from item_vellator_user_text for the
     * cast to hold.
     */
    public static ItemVellatorUserTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorUserTextBinding bind(View view, Object component) {
        return (ItemVellatorUserTextBinding) bind(component, view, R.layout.item_vellator_user_text);
    }
}

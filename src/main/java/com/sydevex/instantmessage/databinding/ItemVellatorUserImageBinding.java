/*
 * Provides typed inflate and bind entry points for the item_vellator_user_image layout. Every path
 * ends in ViewDataBinding.inflateInternal or the inherited bind with that layout id, and the
 * result is cast to this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated ones.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorUserImageBinding extends ViewDataBinding {

    protected ItemVellatorUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorUserImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorUserImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorUserImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_image, root, attachToRoot, component);
    }

    public static ItemVellatorUserImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: no parent is given, so attaching the view and giving it parent layout
     * parameters are left to the caller.
     */
    @Deprecated
    public static ItemVellatorUserImageBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorUserImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_user_image, null, false, component);
    }

    public static ItemVellatorUserImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use with a view inflated from item_vellator_user_image; the cast presumes the binding found
     * for it is of this type.
     */
    @Deprecated
    public static ItemVellatorUserImageBinding bind(View view, Object component) {
        return (ItemVellatorUserImageBinding) bind(component, view, R.layout.item_vellator_user_image);
    }
}

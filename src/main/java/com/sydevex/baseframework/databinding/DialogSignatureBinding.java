/*
 * Gives typed access to the dialog_signature layout. The inflate overloads build a new view tree
 * from it, either under a parent or standalone, and the bind overloads wrap a tree that already
 * exists. Each non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class DialogSignatureBinding extends ViewDataBinding {

    protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogSignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the view.
        return (DialogSignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
    }

    public static DialogSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignatureBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogSignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one; the tree must come
     * from this layout.
     */
    public static DialogSignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignatureBinding bind(View view, Object component) {
        return (DialogSignatureBinding) bind(component, view, R.layout.dialog_signature);
    }
}

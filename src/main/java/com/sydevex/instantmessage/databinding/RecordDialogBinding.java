/*
 * Typed access to the record_dialog layout: static inflate methods build it through
 * ViewDataBinding.inflateInternal, and static bind methods attach to an existing view of it,
 * casting each result to this class. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so a caller needs only an inflater
 * or a view.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class RecordDialogBinding extends ViewDataBinding {

    protected RecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RecordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the dialog content is added to root on
     * inflation.
     */
    @Deprecated
    public static RecordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RecordDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_dialog, root, attachToRoot, component);
    }

    public static RecordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (RecordDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_dialog, null, false, component);
    }

    public static RecordDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a record_dialog layout for the cast to succeed.
     */
    @Deprecated
    public static RecordDialogBinding bind(View view, Object component) {
        return (RecordDialogBinding) bind(component, view, R.layout.record_dialog);
    }
}

/*
 * Wraps the item_doctor_support layout in a typed binding. Static factories inflate that layout or
 * attach to a view already inflated from it, and each returns the binding object. The overloads
 * that take no component use DataBindingUtil's default one and forward the call. Only the
 * component-taking forms hand this layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemDoctorSupportBinding extends ViewDataBinding {

    protected ItemDoctorSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDoctorSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDoctorSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_support, root, attachToRoot, component);
    }

    public static ItemDoctorSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorSupportBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false returns a detached view with no parent layout parameters.
        return (ItemDoctorSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_support, null, false, component);
    }

    public static ItemDoctorSupportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorSupportBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (ItemDoctorSupportBinding) bind(component, view, R.layout.item_doctor_support);
    }
}

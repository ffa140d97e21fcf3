/*
 * Wraps the item_doctor_group_service layout in a typed binding. Factories inflate that layout or
 * attach to a view already inflated from it, and each returns the binding object. The
 * component-free overloads fill in DataBindingUtil's default component and forward the call. Only
 * the overloads that take a component pass this layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemDoctorGroupServiceBinding extends ViewDataBinding {

    protected ItemDoctorGroupServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDoctorGroupServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDoctorGroupServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_group_service, root, attachToRoot, component);
    }

    public static ItemDoctorGroupServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupServiceBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false gives a detached view with no parent layout parameters.
        return (ItemDoctorGroupServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_group_service, null, false, component);
    }

    public static ItemDoctorGroupServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupServiceBinding bind(View view, Object component) {
        // The cast succeeds only for a view inflated from this same layout.
        return (ItemDoctorGroupServiceBinding) bind(component, view, R.layout.item_doctor_group_service);
    }
}

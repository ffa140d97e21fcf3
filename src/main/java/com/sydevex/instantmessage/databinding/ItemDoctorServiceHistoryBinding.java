/*
 * Wraps the item_doctor_service_history layout in a typed binding. Static factories inflate the
 * layout or attach to a view already inflated from it, and each returns the binding object. The
 * overloads without a component use DataBindingUtil's default one and delegate to the forms that
 * take one. Only those forms pass the layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemDoctorServiceHistoryBinding extends ViewDataBinding {

    protected ItemDoctorServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDoctorServiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of root, while root still provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorServiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDoctorServiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_service_history, root, attachToRoot, component);
    }

    public static ItemDoctorServiceHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorServiceHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false yields a detached view without parent layout parameters.
        return (ItemDoctorServiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_service_history, null, false, component);
    }

    public static ItemDoctorServiceHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorServiceHistoryBinding bind(View view, Object component) {
        // The view must have been inflated from this same layout, or the cast fails.
        return (ItemDoctorServiceHistoryBinding) bind(component, view, R.layout.item_doctor_service_history);
    }
}

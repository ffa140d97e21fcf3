/*
 * Gives typed ways to obtain the activity_medical_service layout's binding. inflate builds the
 * views from R.layout.activity_medical_service, optionally attached to a parent, and bind wraps a
 * view inflated from that layout earlier. Each overload lacking a component supplies
 * DataBindingUtil's default one and calls the Deprecated overload, which does the framework call
 * and casts the result to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityMedicalServiceBinding extends ViewDataBinding {

    protected ActivityMedicalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the local field count through; the concrete class gives 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMedicalServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicalServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMedicalServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medical_service, root, attachToRoot, component);
    }

    public static ActivityMedicalServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicalServiceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent and unattached, so the caller must add the returned root to a
        // window or container.
        return (ActivityMedicalServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medical_service, null, false, component);
    }

    public static ActivityMedicalServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicalServiceBinding bind(View view, Object component) {
        // Hands the view and layout id to the framework, which builds the binding that is then
        // cast.
        return (ActivityMedicalServiceBinding) bind(component, view, R.layout.activity_medical_service);
    }
}

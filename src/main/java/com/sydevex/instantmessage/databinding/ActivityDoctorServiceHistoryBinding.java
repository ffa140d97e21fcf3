/*
 * Gives typed access to the activity_doctor_service_history layout. Its factories either inflate
 * that layout or attach to a view already inflated from it, and each returns the binding object.
 * The overloads that take no component fill in DataBindingUtil's default one and forward the call.
 * Only the component-taking overloads pass this layout id on to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityDoctorServiceHistoryBinding extends ViewDataBinding {

    protected ActivityDoctorServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityDoctorServiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorServiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDoctorServiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_service_history, root, attachToRoot, component);
    }

    public static ActivityDoctorServiceHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorServiceHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false yields a detached view with no parent layout parameters.
        return (ActivityDoctorServiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_service_history, null, false, component);
    }

    public static ActivityDoctorServiceHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorServiceHistoryBinding bind(View view, Object component) {
        // The cast succeeds only if the view came from this same layout.
        return (ActivityDoctorServiceHistoryBinding) bind(component, view, R.layout.activity_doctor_service_history);
    }
}

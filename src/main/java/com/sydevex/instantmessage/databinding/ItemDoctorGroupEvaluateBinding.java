/*
 * Wraps the item_doctor_group_evaluate layout in a typed binding. Static factories inflate that
 * layout or bind a view already inflated from it, and each returns the binding object. The
 * overloads without a component use DataBindingUtil's default one and delegate. Only the
 * component-taking forms hand the layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemDoctorGroupEvaluateBinding extends ViewDataBinding {

    protected ItemDoctorGroupEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDoctorGroupEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the item view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDoctorGroupEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_group_evaluate, root, attachToRoot, component);
    }

    public static ItemDoctorGroupEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupEvaluateBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false returns a detached view without parent layout parameters.
        return (ItemDoctorGroupEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_group_evaluate, null, false, component);
    }

    public static ItemDoctorGroupEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorGroupEvaluateBinding bind(View view, Object component) {
        // The view must come from this same layout for the cast to hold.
        return (ItemDoctorGroupEvaluateBinding) bind(component, view, R.layout.item_doctor_group_evaluate);
    }
}

/*
 * Supplies typed ways to inflate or bind the item_vellator_doctor_text layout as this class. Each
 * overload without a component passes DataBindingUtil's default component on to its deprecated
 * twin. That twin calls the library once with the layout id and casts the returned binding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorDoctorTextBinding extends ViewDataBinding {

    protected ItemVellatorDoctorTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the count of observable fields the subclass watches;
        // ItemVellatorDoctorTextBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorDoctorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the view is added to root; if false, root only lends layout
        // parameters.
        return (ItemVellatorDoctorTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_text, root, attachToRoot, component);
    }

    public static ItemVellatorDoctorTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorTextBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent with false returns a detached view.
        return (ItemVellatorDoctorTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_text, null, false, component);
    }

    public static ItemVellatorDoctorTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorTextBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating one.
        return (ItemVellatorDoctorTextBinding) bind(component, view, R.layout.item_vellator_doctor_text);
    }
}

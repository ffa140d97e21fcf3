/*
 * Offers typed entry points to inflate or bind the item_vellator_doctor_image layout. The public
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads each call the library once with the layout id and cast the result to
 * this type.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorDoctorImageBinding extends ViewDataBinding {

    protected ItemVellatorDoctorImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ItemVellatorDoctorImageBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorDoctorImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, root gets the new view as a child; if false, root only provides
        // layout parameters.
        return (ItemVellatorDoctorImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_image, root, attachToRoot, component);
    }

    public static ItemVellatorDoctorImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorImageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and no layout parameters from one.
        return (ItemVellatorDoctorImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_image, null, false, component);
    }

    public static ItemVellatorDoctorImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorImageBinding bind(View view, Object component) {
        // Uses a view that is already inflated.
        return (ItemVellatorDoctorImageBinding) bind(component, view, R.layout.item_vellator_doctor_image);
    }
}

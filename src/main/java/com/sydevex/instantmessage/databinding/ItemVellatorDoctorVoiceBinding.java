/*
 * Exposes typed factories that inflate or bind the item_vellator_doctor_voice layout. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads make the single library call with the layout id and cast the result
 * to this type.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorDoctorVoiceBinding extends ViewDataBinding {

    protected ItemVellatorDoctorVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount gives the number of observable fields for the base class;
        // ItemVellatorDoctorVoiceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorDoctorVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the view becomes a child of root; if false, root only sets
        // layout parameters.
        return (ItemVellatorDoctorVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_voice, root, attachToRoot, component);
    }

    public static ItemVellatorDoctorVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorVoiceBinding inflate(LayoutInflater inflater, Object component) {
        // Returns a detached view, since there is no parent and no attach.
        return (ItemVellatorDoctorVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_doctor_voice, null, false, component);
    }

    public static ItemVellatorDoctorVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorDoctorVoiceBinding bind(View view, Object component) {
        // Wraps an inflated view instead of creating one.
        return (ItemVellatorDoctorVoiceBinding) bind(component, view, R.layout.item_vellator_doctor_voice);
    }
}

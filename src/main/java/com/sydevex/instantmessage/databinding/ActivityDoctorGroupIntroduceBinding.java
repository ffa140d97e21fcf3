/*
 * Gives typed access to the activity_doctor_group_introduce layout. Static factories either
 * inflate that layout or attach to a view already inflated from it, and each returns the binding
 * object. The short overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component, which hand this layout id to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityDoctorGroupIntroduceBinding extends ViewDataBinding {

    protected ActivityDoctorGroupIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityDoctorGroupIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorGroupIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDoctorGroupIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_group_introduce, root, attachToRoot, component);
    }

    public static ActivityDoctorGroupIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorGroupIntroduceBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false returns a detached view that has no parent layout parameters.
        return (ActivityDoctorGroupIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_group_introduce, null, false, component);
    }

    public static ActivityDoctorGroupIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorGroupIntroduceBinding bind(View view, Object component) {
        // The view passed in must have been inflated from this same layout for the cast to
        // succeed.
        return (ActivityDoctorGroupIntroduceBinding) bind(component, view, R.layout.activity_doctor_group_introduce);
    }
}

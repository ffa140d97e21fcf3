/*
 * Base type for the binding of the activity_bloodsuger_record layout. Every inflate and bind
 * overload ends in ViewDataBinding with this layout's id. The forms without a component use
 * DataBindingUtil's default one.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityBloodsugerRecordBinding extends ViewDataBinding {

    protected ActivityBloodsugerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityBloodsugerRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodsugerRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout under root, attaching only if attachToRoot is true,
        // and returns its binding, so the cast matches the layout id.
        return (ActivityBloodsugerRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bloodsuger_record, root, attachToRoot, component);
    }

    public static ActivityBloodsugerRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodsugerRecordBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching: the returned root view is not yet in any hierarchy.
        return (ActivityBloodsugerRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bloodsuger_record, null, false, component);
    }

    public static ActivityBloodsugerRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodsugerRecordBinding bind(View view, Object component) {
        // For a view already inflated from this layout. The layout id passed here decides which
        // binding class is built, which is why the cast succeeds.
        return (ActivityBloodsugerRecordBinding) bind(component, view, R.layout.activity_bloodsuger_record);
    }
}

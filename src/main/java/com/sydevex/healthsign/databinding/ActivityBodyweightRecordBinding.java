/*
 * Base type for the binding of activity_bodyweight_record. Each static inflate or bind method
 * passes this layout's id to ViewDataBinding. The ones without a component supply
 * DataBindingUtil's default component.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityBodyweightRecordBinding extends ViewDataBinding {

    protected ActivityBodyweightRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityBodyweightRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyweightRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // set, and hands back its binding; the id fixes the type for the cast.
        return (ActivityBodyweightRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bodyweight_record, root, attachToRoot, component);
    }

    public static ActivityBodyweightRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyweightRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attaching, leaving the placement of the root to the
        // caller.
        return (ActivityBodyweightRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bodyweight_record, null, false, component);
    }

    public static ActivityBodyweightRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyweightRecordBinding bind(View view, Object component) {
        // Binds a view that was already inflated; the cast works only if that view came from this
        // layout id.
        return (ActivityBodyweightRecordBinding) bind(component, view, R.layout.activity_bodyweight_record);
    }
}

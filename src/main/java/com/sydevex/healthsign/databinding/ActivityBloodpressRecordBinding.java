/*
 * Base type for the binding of the activity_bloodpress_record layout. Its static inflate and bind
 * entry points all reach ViewDataBinding, passing this layout's id. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityBloodpressRecordBinding extends ViewDataBinding {

    protected ActivityBloodpressRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityBloodpressRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodpressRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it; the cast holds because the id is this layout's.
        return (ActivityBloodpressRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bloodpress_record, root, attachToRoot, component);
    }

    public static ActivityBloodpressRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodpressRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view
        // itself.
        return (ActivityBloodpressRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bloodpress_record, null, false, component);
    }

    public static ActivityBloodpressRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodpressRecordBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout; the layout id is what selects
        // this binding type for the cast.
        return (ActivityBloodpressRecordBinding) bind(component, view, R.layout.activity_bloodpress_record);
    }
}

/*
 * Gives typed access to the activity_whr_record layout through the data binding library. Each
 * static method either inflates that layout or attaches to a view built from it, and returns the
 * result cast to this type. Overloads with no component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityWhrRecordBinding extends ViewDataBinding {

    protected ActivityWhrRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityWhrRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhrRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a parent lets the inflater use its layout parameters; the view is attached only
        // if attachToRoot is true.
        return (ActivityWhrRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whr_record, root, attachToRoot, component);
    }

    public static ActivityWhrRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhrRecordBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root is detached.
        return (ActivityWhrRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whr_record, null, false, component);
    }

    public static ActivityWhrRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhrRecordBinding bind(View view, Object component) {
        // The view must come from activity_whr_record, or the cast to this type fails.
        return (ActivityWhrRecordBinding) bind(component, view, R.layout.activity_whr_record);
    }
}

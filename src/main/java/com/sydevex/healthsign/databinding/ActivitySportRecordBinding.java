/*
 * Gives typed access to the activity_sport_record layout through the data binding library. Each
 * static method inflates that layout or attaches to a view already made from it and returns the
 * result cast to this type. The methods without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivitySportRecordBinding extends ViewDataBinding {

    protected ActivitySportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySportRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent, when given, supplies layout parameters; the view is attached to it only when
        // attachToRoot is true.
        return (ActivitySportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record, root, attachToRoot, component);
    }

    public static ActivitySportRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return (ActivitySportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record, null, false, component);
    }

    public static ActivitySportRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportRecordBinding bind(View view, Object component) {
        // Valid only for a view inflated from activity_sport_record, since the result is cast to
        // this type.
        return (ActivitySportRecordBinding) bind(component, view, R.layout.activity_sport_record);
    }
}

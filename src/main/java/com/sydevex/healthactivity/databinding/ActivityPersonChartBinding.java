/*
 * Entry points that produce this binding for activity_person_chart, either by inflating the layout
 * or by binding a view already inflated from it. The non-deprecated overloads pass
 * DataBindingUtil's default component to their deprecated counterparts, which alone call into
 * ViewDataBinding with the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityPersonChartBinding extends ViewDataBinding {

    protected ActivityPersonChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityPersonChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts to this type, so a binding of any other class for this layout id throws
        // ClassCastException.
        return (ActivityPersonChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_chart, root, attachToRoot, component);
    }

    public static ActivityPersonChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonChartBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root comes back detached for the caller
        // to attach.
        return (ActivityPersonChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_chart, null, false, component);
    }

    public static ActivityPersonChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonChartBinding bind(View view, Object component) {
        return (ActivityPersonChartBinding) bind(component, view, R.layout.activity_person_chart);
    }
}

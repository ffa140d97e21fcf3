/*
 * Offers typed entry points for the activity_chart_pk layout. The inflate overloads build a new
 * view tree from it, and the bind overloads attach to a view that already exists. Each casts the
 * ViewDataBinding result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads marked deprecated, which
 * make the actual call.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityChartPkBinding extends ViewDataBinding {

    protected ActivityChartPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityChartPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChartPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityChartPkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chart_pk, root, attachToRoot, component);
    }

    public static ActivityChartPkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChartPkBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the tree unattached, and no layout params
        // from a container are applied to it.
        return (ActivityChartPkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chart_pk, null, false, component);
    }

    public static ActivityChartPkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChartPkBinding bind(View view, Object component) {
        return (ActivityChartPkBinding) bind(component, view, R.layout.activity_chart_pk);
    }
}

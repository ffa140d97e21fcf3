/*
 * Wraps layout layout_head_chart_pk in typed static factories that inflate it or bind an existing
 * view, returning this abstract binding type. Default-component overloads ask DataBindingUtil for
 * the current default and hand off to the component-taking overloads. Only those component-taking
 * overloads call ViewDataBinding.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutHeadChartPkBinding extends ViewDataBinding {

    protected LayoutHeadChartPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHeadChartPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadChartPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal does the actual inflation and binding for the fixed layout id; the cast
        // narrows its ViewDataBinding result to this type.
        return (LayoutHeadChartPkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_chart_pk, root, attachToRoot, component);
    }

    public static LayoutHeadChartPkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadChartPkBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutHeadChartPkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_chart_pk, null, false, component);
    }

    public static LayoutHeadChartPkBinding bind(View view) {
        // Same as the deprecated overload below with DataBindingUtil's default component filled
        // in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadChartPkBinding bind(View view, Object component) {
        return (LayoutHeadChartPkBinding) bind(component, view, R.layout.layout_head_chart_pk);
    }
}

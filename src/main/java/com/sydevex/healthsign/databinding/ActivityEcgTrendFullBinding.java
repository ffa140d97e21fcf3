/*
 * Base type for the activity_ecg_trend_full binding. Its static inflate and bind methods reach
 * ViewDataBinding with this layout's id. The variants without a component take DataBindingUtil's
 * default component.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityEcgTrendFullBinding extends ViewDataBinding {

    protected ActivityEcgTrendFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEcgTrendFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgTrendFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates into root, attaching only when attachToRoot is true, and
        // returns the binding chosen by this layout id.
        return (ActivityEcgTrendFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_trend_full, root, attachToRoot, component);
    }

    public static ActivityEcgTrendFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgTrendFullBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the result stands alone until the
        // caller places it.
        return (ActivityEcgTrendFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_trend_full, null, false, component);
    }

    public static ActivityEcgTrendFullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgTrendFullBinding bind(View view, Object component) {
        // Used for a view inflated earlier; it must come from activity_ecg_trend_full or the cast
        // fails.
        return (ActivityEcgTrendFullBinding) bind(component, view, R.layout.activity_ecg_trend_full);
    }
}

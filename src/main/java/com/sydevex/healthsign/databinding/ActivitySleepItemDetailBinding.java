/*
 * Gives typed access to the activity_sleep_item_detail layout through the data binding library.
 * The static methods either inflate that layout or attach to an existing view built from it, and
 * each returns the result cast to this type. The overloads that omit a component use
 * DataBindingUtil's default one and forward to the deprecated component-taking overloads.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivitySleepItemDetailBinding extends ViewDataBinding {

    protected ActivitySleepItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySleepItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A parent supplies layout parameters for the inflated root; attachment to it happens only
        // when attachToRoot is true.
        return (ActivitySleepItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_item_detail, root, attachToRoot, component);
    }

    public static ActivitySleepItemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepItemDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is used, so the inflated tree comes back unattached.
        return (ActivitySleepItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_item_detail, null, false, component);
    }

    public static ActivitySleepItemDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepItemDetailBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from activity_sleep_item_detail.
        return (ActivitySleepItemDetailBinding) bind(component, view, R.layout.activity_sleep_item_detail);
    }
}

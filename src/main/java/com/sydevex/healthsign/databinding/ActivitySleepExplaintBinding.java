/*
 * Gives typed access to the activity_sleep_explaint layout through the data binding library. Each
 * static method either inflates that layout or binds to a view already inflated from it, then
 * casts the result to this type. The short overloads supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take a component explicitly.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivitySleepExplaintBinding extends ViewDataBinding {

    protected ActivitySleepExplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySleepExplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepExplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent given, layout parameters come from it; the view joins the parent only if
        // attachToRoot is true.
        return (ActivitySleepExplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_explaint, root, attachToRoot, component);
    }

    public static ActivitySleepExplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepExplaintBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false returns a tree with no parent, which the caller must add to a
        // container itself.
        return (ActivitySleepExplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_explaint, null, false, component);
    }

    public static ActivitySleepExplaintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySleepExplaintBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from activity_sleep_explaint.
        return (ActivitySleepExplaintBinding) bind(component, view, R.layout.activity_sleep_explaint);
    }
}

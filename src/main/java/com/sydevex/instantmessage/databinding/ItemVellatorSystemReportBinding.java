/*
 * Builds or looks up typed bindings for the item_vellator_system_report layout. Inflation goes
 * through ViewDataBinding.inflateInternal, and lookup of an existing view goes through the
 * inherited bind; each uses this layout id and casts to this class. Overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent() and call the deprecated versions.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorSystemReportBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ItemVellatorSystemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorSystemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; then attachToRoot has nothing to attach to, and the view comes back
     * detached.
     */
    @Deprecated
    public static ItemVellatorSystemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVellatorSystemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_system_report, root, attachToRoot, component);
    }

    public static ItemVellatorSystemReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSystemReportBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVellatorSystemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_system_report, null, false, component);
    }

    public static ItemVellatorSystemReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorSystemReportBinding bind(View view, Object component) {
        return (ItemVellatorSystemReportBinding) bind(component, view, R.layout.item_vellator_system_report);
    }
}

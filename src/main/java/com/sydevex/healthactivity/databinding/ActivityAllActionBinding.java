/*
 * Typed binding for the activity_all_action layout, obtained by inflating it or by wrapping a view
 * already inflated from it. The short overloads add DataBindingUtil's default component and hand
 * off to the deprecated overloads, which call ViewDataBinding with that component and the layout
 * id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityAllActionBinding extends ViewDataBinding {

    protected ActivityAllActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The caller's parent and attach flag are kept. Only the component is supplied here.
     */
    public static ActivityAllActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAllActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_action, root, attachToRoot, component);
    }

    public static ActivityAllActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllActionBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is fixed to null and attaching to false, so the inflated view is returned
        // detached and must be added to a container by the caller.
        return (ActivityAllActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_action, null, false, component);
    }

    public static ActivityAllActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllActionBinding bind(View view, Object component) {
        // Because the activity_all_action id is passed in, the cast to this type expects a view
        // built from that layout.
        return (ActivityAllActionBinding) bind(component, view, R.layout.activity_all_action);
    }
}

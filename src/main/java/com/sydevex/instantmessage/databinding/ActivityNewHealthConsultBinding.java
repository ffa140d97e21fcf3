/*
 * Wraps the activity_new_health_consult layout in a typed binding. Factories either inflate the
 * layout or attach to a view already inflated from it, and each returns the binding object. The
 * overloads that take no component fall back to DataBindingUtil's default one. Only the
 * component-taking overloads pass this layout id on to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityNewHealthConsultBinding extends ViewDataBinding {

    protected ActivityNewHealthConsultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityNewHealthConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewHealthConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityNewHealthConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_health_consult, root, attachToRoot, component);
    }

    public static ActivityNewHealthConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewHealthConsultBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false gives a detached view with no parent layout parameters.
        return (ActivityNewHealthConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_health_consult, null, false, component);
    }

    public static ActivityNewHealthConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewHealthConsultBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ActivityNewHealthConsultBinding) bind(component, view, R.layout.activity_new_health_consult);
    }
}

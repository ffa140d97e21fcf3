/*
 * Wraps the activity_my_consultation layout in a typed binding. Static factories either inflate
 * that layout or bind a view already inflated from it, and each returns the binding object. The
 * component-free overloads supply DataBindingUtil's default component and forward the call. Only
 * the component-taking forms name the layout id.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityMyConsultationBinding extends ViewDataBinding {

    protected ActivityMyConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the new view out of root but still uses root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMyConsultationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, root, attachToRoot, component);
    }

    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false yields a detached view with no parent layout parameters.
        return (ActivityMyConsultationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, null, false, component);
    }

    public static ActivityMyConsultationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding bind(View view, Object component) {
        // The view must come from this same layout, or the cast fails.
        return (ActivityMyConsultationBinding) bind(component, view, R.layout.activity_my_consultation);
    }
}

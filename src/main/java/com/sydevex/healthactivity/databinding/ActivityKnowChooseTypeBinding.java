/*
 * Gives typed inflate and bind factories for the activity_know_choose_type layout and casts each
 * ViewDataBinding result to this abstract type. Overloads that leave out a component pass
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads, which
 * alone reference the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityKnowChooseTypeBinding extends ViewDataBinding {

    protected ActivityKnowChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityKnowChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new tree is added to root. Otherwise root, which may be
        // null, only provides layout params.
        return (ActivityKnowChooseTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_know_choose_type, root, attachToRoot, component);
    }

    public static ActivityKnowChooseTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowChooseTypeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityKnowChooseTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_know_choose_type, null, false, component);
    }

    public static ActivityKnowChooseTypeBinding bind(View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowChooseTypeBinding bind(View view, Object component) {
        return (ActivityKnowChooseTypeBinding) bind(component, view, R.layout.activity_know_choose_type);
    }
}

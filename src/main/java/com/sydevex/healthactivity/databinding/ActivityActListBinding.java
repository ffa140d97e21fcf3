/*
 * Typed binding for the activity_act_list layout, made either by inflating that layout or by
 * wrapping a view already built from it. Each short overload fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes the component explicitly. That
 * overload calls ViewDataBinding with the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActListBinding extends ViewDataBinding {

    protected ActivityActListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parent and the attachToRoot flag are forwarded unchanged. Only the component is
     * supplied.
     */
    public static ActivityActListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_list, root, attachToRoot, component);
    }

    public static ActivityActListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActListBinding inflate(LayoutInflater inflater, Object component) {
        // Parent and attach flag are fixed to null and false here, so the returned binding's root
        // has no parent and the caller must add it to a hierarchy.
        return (ActivityActListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_list, null, false, component);
    }

    public static ActivityActListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActListBinding bind(View view, Object component) {
        // The layout id passed here decides which binding is made for the view, so the cast
        // expects a view inflated from activity_act_list.
        return (ActivityActListBinding) bind(component, view, R.layout.activity_act_list);
    }
}

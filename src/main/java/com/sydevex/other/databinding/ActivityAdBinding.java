/*
 * Typed entry points for data binding of the activity_ad layout: the inflate overloads create its
 * view tree and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the Deprecated versions, which do the work and cast the
 * result to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityAdBinding extends ViewDataBinding {

    /**
     * The local field count is passed up unchanged; the concrete class gives 0.
     */
    protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
    }

    public static ActivityAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the root comes back detached and gets no layout
        // params from a parent.
        return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, null, false, component);
    }

    public static ActivityAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding bind(View view, Object component) {
        return (ActivityAdBinding) bind(component, view, R.layout.activity_ad);
    }
}

/*
 * Typed binding for the layout_pop_address layout. Each factory passes that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutPopAddressBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts the observable fields being watched; the subclass passes 0.
     */
    protected LayoutPopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutPopAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the returned binding's
        // root is not added to it.
        return (LayoutPopAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_address, root, attachToRoot, component);
    }

    public static LayoutPopAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopAddressBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against a container.
        return (LayoutPopAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_address, null, false, component);
    }

    public static LayoutPopAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopAddressBinding bind(View view, Object component) {
        // Wraps a view that is already inflated; the view must come from layout_pop_address for
        // the cast to hold.
        return (LayoutPopAddressBinding) bind(component, view, R.layout.layout_pop_address);
    }
}

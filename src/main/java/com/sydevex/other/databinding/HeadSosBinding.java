/*
 * Typed binding for the head_sos layout. Views come either from inflating the layout, with an
 * optional parent and attach choice, or from binding a view that already exists. Each public call
 * adds DataBindingUtil's default component and delegates to a deprecated overload, and that
 * overload calls ViewDataBinding with the head_sos layout id.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class HeadSosBinding extends ViewDataBinding {

    protected HeadSosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static HeadSosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadSosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HeadSosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_sos, root, attachToRoot, component);
    }

    public static HeadSosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadSosBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add it to a parent itself.
        return (HeadSosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_sos, null, false, component);
    }

    public static HeadSosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadSosBinding bind(View view, Object component) {
        return (HeadSosBinding) bind(component, view, R.layout.head_sos);
    }
}

/*
 * Creates or attaches a binding for the title_layout_back layout, which exposes no views or
 * variables. The inflate overloads build the view tree and its binding, and bind wraps views
 * already inflated from that layout. Each short overload passes the default binding component on
 * to a longer one.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class TitleLayoutBackBinding extends ViewDataBinding {

    protected TitleLayoutBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new tree joins root immediately or only borrows root's
        // layout parameters.
        return (TitleLayoutBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_back, root, attachToRoot, component);
    }

    public static TitleLayoutBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, Object component) {
        return (TitleLayoutBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_back, null, false, component);
    }

    public static TitleLayoutBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBackBinding bind(View view, Object component) {
        // Wraps an existing view tree instead of inflating one. The cast assumes that tree came
        // from title_layout_back.
        return (TitleLayoutBackBinding) bind(component, view, R.layout.title_layout_back);
    }
}

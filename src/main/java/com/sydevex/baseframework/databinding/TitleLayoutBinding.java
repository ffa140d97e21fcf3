/*
 * Creates or attaches a binding for the title_layout layout, which offers no named views or
 * variables. The inflate overloads return a fresh binding with its view tree, and bind adopts
 * views already inflated from that layout. Each short overload passes the default binding
 * component to its longer version.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {

    protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view later.
        return (TitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
    }

    public static TitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return (TitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout, null, false, component);
    }

    public static TitleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding bind(View view, Object component) {
        // The result is cast, which assumes the view belongs to title_layout.
        return (TitleLayoutBinding) bind(component, view, R.layout.title_layout);
    }
}

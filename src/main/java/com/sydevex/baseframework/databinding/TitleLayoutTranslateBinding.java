/*
 * Creates or attaches a binding for the title_layout_translate layout, which exposes no views or
 * variables of its own. The inflate overloads return a fresh binding with its view tree, and bind
 * adopts views already inflated from that layout. Each shorter overload adds the default binding
 * component and forwards to its longer one.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class TitleLayoutTranslateBinding extends ViewDataBinding {

    protected TitleLayoutTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the tree to root now. False lets root only provide layout
        // parameters.
        return (TitleLayoutTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_translate, root, attachToRoot, component);
    }

    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root is returned detached and without container layout
        // parameters.
        return (TitleLayoutTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_translate, null, false, component);
    }

    public static TitleLayoutTranslateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateBinding bind(View view, Object component) {
        // The cast assumes the view tree was inflated from title_layout_translate.
        return (TitleLayoutTranslateBinding) bind(component, view, R.layout.title_layout_translate);
    }
}

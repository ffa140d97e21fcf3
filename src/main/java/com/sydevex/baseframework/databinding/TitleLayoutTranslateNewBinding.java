/*
 * Creates or attaches a binding for the title_layout_translate_new layout, which exposes no views
 * or variables. The inflate overloads build the view tree and hand back its binding, and bind
 * adopts a tree already inflated from that layout. Each short overload supplies the default
 * binding component before delegating to its longer sibling.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class TitleLayoutTranslateNewBinding extends ViewDataBinding {

    protected TitleLayoutTranslateNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, the tree is not added, and root only supplies layout
        // parameters.
        return (TitleLayoutTranslateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_translate_new, root, attachToRoot, component);
    }

    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the caller must attach the returned root view.
        return (TitleLayoutTranslateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_translate_new, null, false, component);
    }

    public static TitleLayoutTranslateNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutTranslateNewBinding bind(View view, Object component) {
        // The cast assumes the view came from title_layout_translate_new.
        return (TitleLayoutTranslateNewBinding) bind(component, view, R.layout.title_layout_translate_new);
    }
}

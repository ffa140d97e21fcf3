/*
 * Gives typed access to the dialog_act_rules layout. The inflate overloads build a new view tree
 * from it, either under a parent or standalone, and the bind overloads wrap a tree that already
 * exists. Each non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class DialogActRulesBinding extends ViewDataBinding {

    protected DialogActRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogActRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogActRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_rules, root, attachToRoot, component);
    }

    public static DialogActRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActRulesBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogActRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_rules, null, false, component);
    }

    /**
     * No inflation happens here; the view tree must already exist and come from this layout.
     */
    public static DialogActRulesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActRulesBinding bind(View view, Object component) {
        return (DialogActRulesBinding) bind(component, view, R.layout.dialog_act_rules);
    }
}

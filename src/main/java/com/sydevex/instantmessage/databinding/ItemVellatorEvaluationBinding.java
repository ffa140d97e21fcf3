/*
 * Gives typed entry points for the item_vellator_evaluation layout. Overloads that take no
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the layout id to the library and cast the binding it returns.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemVellatorEvaluationBinding extends ViewDataBinding {

    protected ItemVellatorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observable fields exist;
        // ItemVellatorEvaluationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVellatorEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the new view is attached to root; if false, root only provides
        // layout parameters.
        return (ItemVellatorEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_evaluation, root, attachToRoot, component);
    }

    public static ItemVellatorEvaluationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorEvaluationBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the inflated view stays detached.
        return (ItemVellatorEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vellator_evaluation, null, false, component);
    }

    public static ItemVellatorEvaluationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVellatorEvaluationBinding bind(View view, Object component) {
        // Binds a view that was inflated elsewhere.
        return (ItemVellatorEvaluationBinding) bind(component, view, R.layout.item_vellator_evaluation);
    }
}

/*
 * Gives typed access to the data binding for the fragment_eval_list layout. The inflate form with
 * a parent lets the caller choose whether to attach, the inflate form without one attaches
 * nowhere, and bind wraps a view already inflated from that layout. Each public form hands
 * DataBindingUtil's default component to a deprecated twin that takes the component explicitly,
 * and that twin does the actual inflating or binding.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class FragmentEvalListBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the concrete binding for this layout
     * passes 0 because it observes nothing.
     */
    protected FragmentEvalListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentEvalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentEvalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eval_list, root, attachToRoot, component);
    }

    public static FragmentEvalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvalListBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentEvalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eval_list, null, false, component);
    }

    public static FragmentEvalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvalListBinding bind(View view, Object component) {
        return (FragmentEvalListBinding) bind(component, view, R.layout.fragment_eval_list);
    }
}

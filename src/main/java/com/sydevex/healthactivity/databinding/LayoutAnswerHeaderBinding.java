/*
 * Provides static ways to obtain a binding for layout layout_answer_header, either by inflating it
 * or by wrapping a view that already exists. Convenience overloads resolve DataBindingUtil's
 * default component and delegate to the component-taking versions. Those call into ViewDataBinding
 * and cast the result to this abstract type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutAnswerHeaderBinding extends ViewDataBinding {

    protected LayoutAnswerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutAnswerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnswerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutAnswerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_header, root, attachToRoot, component);
    }

    public static LayoutAnswerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnswerHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view comes back unattached and no parent-derived layout
        // parameters are generated for its root.
        return (LayoutAnswerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_header, null, false, component);
    }

    public static LayoutAnswerHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnswerHeaderBinding bind(View view, Object component) {
        // Uses ViewDataBinding's inherited static bind with the fixed layout id, then downcasts.
        return (LayoutAnswerHeaderBinding) bind(component, view, R.layout.layout_answer_header);
    }
}

/*
 * Entry points for binding the activity_eval_list layout. inflate builds the view tree from
 * R.layout.activity_eval_list, optionally under a parent, and bind wraps a view already inflated
 * from it; the overloads without a component supply DataBindingUtil's default component and
 * delegate to the Deprecated overloads, which cast the framework's result to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityEvalListBinding extends ViewDataBinding {

    protected ActivityEvalListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Called by the concrete binding, which passes 0 for the field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEvalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root for the layout
        // params.
        return (ActivityEvalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_eval_list, root, attachToRoot, component);
    }

    public static ActivityEvalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvalListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityEvalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_eval_list, null, false, component);
    }

    public static ActivityEvalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvalListBinding bind(View view, Object component) {
        return (ActivityEvalListBinding) bind(component, view, R.layout.activity_eval_list);
    }
}

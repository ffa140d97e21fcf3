/*
 * Offers typed factories for the activity_know_result layout. The inflate overloads create a view
 * tree and the bind overloads wrap an existing view, each casting the ViewDataBinding result to
 * this class. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityKnowResultBinding extends ViewDataBinding {

    protected ActivityKnowResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityKnowResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only gets root's
        // layout params.
        return (ActivityKnowResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_know_result, root, attachToRoot, component);
    }

    public static ActivityKnowResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowResultBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag give back a detached tree that the caller must
        // place in a container.
        return (ActivityKnowResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_know_result, null, false, component);
    }

    public static ActivityKnowResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowResultBinding bind(View view, Object component) {
        return (ActivityKnowResultBinding) bind(component, view, R.layout.activity_know_result);
    }
}

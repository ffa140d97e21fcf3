/*
 * Typed binding for activity_action_detail, created by inflating that layout or by binding a view
 * already inflated from it. The plain overloads add DataBindingUtil's default component and hand
 * off to the deprecated ones with an explicit component. Those call ViewDataBinding with the
 * layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionDetailBinding extends ViewDataBinding {

    protected ActivityActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The caller's parent and attachToRoot choice are kept. Only the default component is added.
     */
    public static ActivityActionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail, root, attachToRoot, component);
    }

    public static ActivityActionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailBinding inflate(LayoutInflater inflater, Object component) {
        // This path always inflates with a null parent and no attaching, so the resulting root
        // view must be added to a container by the caller.
        return (ActivityActionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail, null, false, component);
    }

    public static ActivityActionDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailBinding bind(View view, Object component) {
        // The result is cast to this type, so the view is expected to come from
        // activity_action_detail, whose id is passed along.
        return (ActivityActionDetailBinding) bind(component, view, R.layout.activity_action_detail);
    }
}

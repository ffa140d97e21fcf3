/*
 * Typed binding for activity_action_detail_head, produced either by inflating the layout or by
 * wrapping a view already built from it. The short overloads supply DataBindingUtil's default
 * component and call the deprecated overloads with it. Those pass the component and the layout id
 * to ViewDataBinding, and the result is cast to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionDetailHeadBinding extends ViewDataBinding {

    protected ActivityActionDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Keeps the caller's parent and attachToRoot as they are, and fills in only the default
     * component.
     */
    public static ActivityActionDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail_head, root, attachToRoot, component);
    }

    public static ActivityActionDetailHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailHeadBinding inflate(LayoutInflater inflater, Object component) {
        // With the parent fixed to null and attaching off, the inflated head view is returned
        // unattached and has to be placed into a hierarchy by the caller.
        return (ActivityActionDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail_head, null, false, component);
    }

    public static ActivityActionDetailHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailHeadBinding bind(View view, Object component) {
        // The layout id sent with the view picks which binding is made, so the view should come
        // from activity_action_detail_head for the cast to match.
        return (ActivityActionDetailHeadBinding) bind(component, view, R.layout.activity_action_detail_head);
    }
}

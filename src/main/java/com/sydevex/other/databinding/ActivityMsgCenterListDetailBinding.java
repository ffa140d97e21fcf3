/*
 * Supplies typed factories for the activity_msg_center_list_detail layout's binding. The inflate
 * overloads build the view tree from R.layout.activity_msg_center_list_detail, under a parent or
 * on their own, and bind wraps a view already inflated from it. Overloads without a component add
 * DataBindingUtil's default component and call the Deprecated versions, which do the framework
 * call and cast the result to this type.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivityMsgCenterListDetailBinding extends ViewDataBinding {

    protected ActivityMsgCenterListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Called by the concrete binding with a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMsgCenterListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgCenterListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the tree is added to root; when false, root only gives layout
        // params to the new root view.
        return (ActivityMsgCenterListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_center_list_detail, root, attachToRoot, component);
    }

    public static ActivityMsgCenterListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgCenterListDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMsgCenterListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_center_list_detail, null, false, component);
    }

    public static ActivityMsgCenterListDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgCenterListDetailBinding bind(View view, Object component) {
        // The layout id tells the framework which binding to build for this view before the cast.
        return (ActivityMsgCenterListDetailBinding) bind(component, view, R.layout.activity_msg_center_list_detail);
    }
}

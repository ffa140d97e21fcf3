/*
 * Declares the binding type for the item_company_action_through layout, holding its ImageView and
 * five TextViews as public final fields that subclasses fill through the constructor. Every static
 * inflate and bind helper funnels into ViewDataBinding.inflateInternal or bind with this layout
 * id. The forms without a component use DataBindingUtil's default one, and every result is cast to
 * this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemCompanyActionThroughBinding extends ViewDataBinding {

    public final ImageView img;
    public final TextView tvName;
    public final TextView tvPeopleNum;
    public final TextView tvStatus;
    public final TextView tvThrough;
    public final TextView tvTime;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * views are stored exactly as passed, with no null checks.
     */
    protected ItemCompanyActionThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , TextView tvName
            , TextView tvPeopleNum
            , TextView tvStatus
            , TextView tvThrough
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvThrough = tvThrough;
        this.tvTime = tvTime;
    }

    /**
     * Same as the four-argument form but with the default component. attachToRoot decides whether
     * the new view is added to root.
     */
    public static ItemCompanyActionThroughBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionThroughBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing root lets the layout params come from the parent even when attachToRoot is
        // false.
        return (ItemCompanyActionThroughBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_through, root, attachToRoot, component);
    }

    public static ItemCompanyActionThroughBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionThroughBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and no attach, the returned view has no parent and no layout params
        // taken from a parent.
        return (ItemCompanyActionThroughBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_through, null, false, component);
    }

    public static ItemCompanyActionThroughBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionThroughBinding bind(View view, Object component) {
        // Attaches a binding to a view already inflated from item_company_action_through instead
        // of inflating a new one.
        return (ItemCompanyActionThroughBinding) bind(component, view, R.layout.item_company_action_through);
    }
}

/*
 * Declares the binding for the item_company_action_sign_in row: two image views and eight text
 * views exposed as public final fields, plus one ActModel held as the bindable view model.
 * Subclasses implement setViewModel, and getViewModel returns the stored reference as is. The
 * static inflate overloads create the layout, the bind overloads wrap a view already inflated from
 * it, and each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.healthactivity.R;

public abstract class ItemCompanyActionSignInBinding extends ViewDataBinding {

    public final ImageView img;
    public final ImageView ivEvaluateTag;
    public final TextView tvAddress;
    public final TextView tvEnter;
    public final TextView tvJoin;
    public final TextView tvName;
    public final TextView tvOffline;
    public final TextView tvPeopleNum;
    public final TextView tvStatus;
    public final TextView tvTime;
    @Bindable
    protected ActModel mViewModel;

    /**
     * Each view is stored under the parameter in the same position, so a subclass must pass them
     * in this order.
     */
    protected ItemCompanyActionSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , ImageView ivEvaluateTag
            , TextView tvAddress
            , TextView tvEnter
            , TextView tvJoin
            , TextView tvName
            , TextView tvOffline
            , TextView tvPeopleNum
            , TextView tvStatus
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.ivEvaluateTag = ivEvaluateTag;
        this.tvAddress = tvAddress;
        this.tvEnter = tvEnter;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(ActModel viewModel);

    public ActModel getViewModel() {
        // Returns whatever was last stored, including null.
        return mViewModel;
    }

    public static ItemCompanyActionSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCompanyActionSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_sign_in, root, attachToRoot, component);
    }

    public static ItemCompanyActionSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionSignInBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflate: there is no parent, so no layout params come from one.
        return (ItemCompanyActionSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_sign_in, null, false, component);
    }

    public static ItemCompanyActionSignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionSignInBinding bind(View view, Object component) {
        // Resolves the binding with this layout's id; a view from another layout does not yield
        // this type.
        return (ItemCompanyActionSignInBinding) bind(component, view, R.layout.item_company_action_sign_in);
    }
}

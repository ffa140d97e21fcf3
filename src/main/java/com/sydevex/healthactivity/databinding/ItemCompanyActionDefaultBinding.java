/*
 * Declares the binding for the item_company_action_default row, exposing its image and name views
 * as public final fields and no data variables. The static inflate and bind overloads differ only
 * in whether a parent is given and whether the caller supplies the binding component. The short
 * ones use DataBindingUtil's default component and forward to the deprecated versions, which pass
 * this layout's id to ViewDataBinding.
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

public abstract class ItemCompanyActionDefaultBinding extends ViewDataBinding {

    public final ImageView img;
    public final TextView tvName;

    /**
     * Views arrive already cast by the subclass, which pulls them from fixed binding slots.
     */
    protected ItemCompanyActionDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
    }

    public static ItemCompanyActionDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCompanyActionDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_default, root, attachToRoot, component);
    }

    public static ItemCompanyActionDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionDefaultBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the row is created detached and without parent layout params.
        return (ItemCompanyActionDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_default, null, false, component);
    }

    public static ItemCompanyActionDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionDefaultBinding bind(View view, Object component) {
        // The view must come from item_company_action_default for the cast to this type to
        // succeed.
        return (ItemCompanyActionDefaultBinding) bind(component, view, R.layout.item_company_action_default);
    }
}

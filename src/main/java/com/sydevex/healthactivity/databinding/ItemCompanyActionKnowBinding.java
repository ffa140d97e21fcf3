/*
 * Declares the binding for the item_company_action_know row, giving callers direct references to
 * its image and seven text views through public final fields. It binds no data variables, so
 * whoever holds the binding writes those views itself. Instances come from the static inflate
 * overloads, which create the layout, or the bind overloads, which wrap a view already inflated
 * from it; the versions without a component use DataBindingUtil's default.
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

public abstract class ItemCompanyActionKnowBinding extends ViewDataBinding {

    public final ImageView img;
    public final TextView tvJoin;
    public final TextView tvKnow;
    public final TextView tvName;
    public final TextView tvPeopleNum;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvToRank;

    /**
     * The subclass supplies each view already cast; fields are matched by parameter position, so
     * reordering parameters would swap views.
     */
    protected ItemCompanyActionKnowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , TextView tvJoin
            , TextView tvKnow
            , TextView tvName
            , TextView tvPeopleNum
            , TextView tvStatus
            , TextView tvTime
            , TextView tvToRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvJoin = tvJoin;
        this.tvKnow = tvKnow;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvToRank = tvToRank;
    }

    public static ItemCompanyActionKnowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionKnowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated row is added to root right away.
        return (ItemCompanyActionKnowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_know, root, attachToRoot, component);
    }

    public static ItemCompanyActionKnowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionKnowBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCompanyActionKnowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_know, null, false, component);
    }

    public static ItemCompanyActionKnowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionKnowBinding bind(View view, Object component) {
        // Only a view from item_company_action_know yields this binding type.
        return (ItemCompanyActionKnowBinding) bind(component, view, R.layout.item_company_action_know);
    }
}

/*
 * Declares the binding for the item_company_action_adapter1 row. Seven views reachable by id are
 * exposed as public final fields, and one ActModel is held as the bindable item. Callers get an
 * instance by inflating the layout or by binding an existing view; the short overloads supply
 * DataBindingUtil's default component. A subclass implements setItem so that a new item reaches
 * the row's views, while getItem only returns the stored reference.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.healthactivity.R;

public abstract class ItemCompanyActionAdapter1Binding extends ViewDataBinding {

    public final TextView actionForm;
    public final TextView actionTime;
    public final TextView enrollFlag;
    public final TextView enrollStatus;
    public final TextView enrollTime;
    public final LinearLayout layout2;
    public final TextView status;
    @Bindable
    protected ActModel mItem;

    /**
     * Views arrive already cast by the subclass; their position in this parameter list, not their
     * slot numbers, decides which field each lands in.
     */
    protected ItemCompanyActionAdapter1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionForm
            , TextView actionTime
            , TextView enrollFlag
            , TextView enrollStatus
            , TextView enrollTime
            , LinearLayout layout2
            , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionForm = actionForm;
        this.actionTime = actionTime;
        this.enrollFlag = enrollFlag;
        this.enrollStatus = enrollStatus;
        this.enrollTime = enrollTime;
        this.layout2 = layout2;
        this.status = status;
    }

    /**
     * The implementation in this document stores the item in mItem and schedules a rebind; getItem
     * reads that field back.
     */
    public abstract void setItem(ActModel item);

    public ActModel getItem() {
        return mItem;
    }

    public static ItemCompanyActionAdapter1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionAdapter1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the row is added to root at once and takes root's layout params.
        return (ItemCompanyActionAdapter1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_adapter1, root, attachToRoot, component);
    }

    public static ItemCompanyActionAdapter1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionAdapter1Binding inflate(LayoutInflater inflater, Object component) {
        return (ItemCompanyActionAdapter1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_adapter1, null, false, component);
    }

    public static ItemCompanyActionAdapter1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionAdapter1Binding bind(View view, Object component) {
        return (ItemCompanyActionAdapter1Binding) bind(component, view, R.layout.item_company_action_adapter1);
    }
}

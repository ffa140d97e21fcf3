/*
 * Abstract binding for the activity_material_history layout. It exposes three of the layout's
 * views as final fields and holds a bindable titleViewModel, whose setter the concrete subclass
 * supplies. The static factories inflate or bind the layout, and each variant without a component
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.application.R;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

public abstract class ActivityMaterialHistoryBinding extends ViewDataBinding {

    /**
     * These view references are fixed at construction and come from the binding array the subclass
     * passes in.
     */
    public final LinearLayout bindDevice;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until setTitleViewModel is called. The subclass writes it and schedules the rebind that
     * uses it.
     */
    @Bindable
    protected ITitleLayoutNew mTitleViewModel;

    /**
     * The views arrive in the order bindDevice, recyclerView, refreshLayout, and the subclass must
     * pass them in that order.
     */
    protected ActivityMaterialHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bindDevice
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindDevice = bindDevice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The concrete binding implements this, and it also requests the rebind.
     */
    public abstract void setTitleViewModel(ITitleLayoutNew titleViewModel);

    /**
     * Returns the stored model, which is null before any set.
     */
    public ITitleLayoutNew getTitleViewModel() {
        return mTitleViewModel;
    }

    public static ActivityMaterialHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMaterialHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_material_history, root, attachToRoot, component);
    }

    public static ActivityMaterialHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and does not attach the view.
        return (ActivityMaterialHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_material_history, null, false, component);
    }

    public static ActivityMaterialHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialHistoryBinding bind(View view, Object component) {
        // Binds an existing view of activity_material_history rather than inflating one.
        return (ActivityMaterialHistoryBinding) bind(component, view, R.layout.activity_material_history);
    }
}

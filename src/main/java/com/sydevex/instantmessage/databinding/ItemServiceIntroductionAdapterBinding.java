/*
 * Gives typed ways to inflate or bind the item_service_introduction_adapter layout as this binding
 * class. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass the layout id to the library and cast what it
 * returns.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemServiceIntroductionAdapterBinding extends ViewDataBinding {

    protected ItemServiceIntroductionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observable fields to watch;
        // ItemServiceIntroductionAdapterBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemServiceIntroductionAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceIntroductionAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated view joins root; if false, root is used only for
        // layout parameters.
        return (ItemServiceIntroductionAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_introduction_adapter, root, attachToRoot, component);
    }

    public static ItemServiceIntroductionAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceIntroductionAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false give a detached view with no parent layout parameters.
        return (ItemServiceIntroductionAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_introduction_adapter, null, false, component);
    }

    public static ItemServiceIntroductionAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceIntroductionAdapterBinding bind(View view, Object component) {
        // Binds an existing view rather than inflating a new one.
        return (ItemServiceIntroductionAdapterBinding) bind(component, view, R.layout.item_service_introduction_adapter);
    }
}

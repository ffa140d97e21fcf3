/*
 * Declares the binding for the title_layout_new layout, which carries one bindable variable, an
 * ITitleLayoutNew view model. Callers inflate or bind the view tree through the static overloads
 * and then hand over the model with setViewModel. The subclass stores the model and schedules a
 * rebind that copies its texts and click handlers onto the views.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

public abstract class TitleLayoutNewBinding extends ViewDataBinding {

    @Bindable
    protected ITitleLayoutNew mViewModel;

    protected TitleLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind, rather than
     * updating the views at once.
     */
    public abstract void setViewModel(ITitleLayoutNew viewModel);

    public ITitleLayoutNew getViewModel() {
        return mViewModel;
    }

    public static TitleLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated root.
        return (TitleLayoutNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_new, root, attachToRoot, component);
    }

    public static TitleLayoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutNewBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return (TitleLayoutNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout_new, null, false, component);
    }

    public static TitleLayoutNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutNewBinding bind(View view, Object component) {
        return (TitleLayoutNewBinding) bind(component, view, R.layout.title_layout_new);
    }
}

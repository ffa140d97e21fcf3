/*
 * Typed binding type for the fragment_search_tips layout, with no view fields of its own. Its
 * inflate overloads call ViewDataBinding.inflateInternal with that layout id, its bind overloads
 * hand an existing view to the base bind, and the results are cast to this type. Forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class FragmentSearchTipsBinding extends ViewDataBinding {

    /**
     * The base class uses the local field count to size its per-field listeners; the concrete
     * subclass passes 0.
     */
    protected FragmentSearchTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentSearchTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSearchTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tips, root, attachToRoot, component);
    }

    public static FragmentSearchTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchTipsBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflation: there is no parent and nothing is attached.
        return (FragmentSearchTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tips, null, false, component);
    }

    public static FragmentSearchTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchTipsBinding bind(View view, Object component) {
        return (FragmentSearchTipsBinding) bind(component, view, R.layout.fragment_search_tips);
    }
}

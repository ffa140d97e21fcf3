/*
 * Static factories for the activity_specail_detail layout's binding, which either inflate the
 * layout or attach to an existing view of it. The two-argument and single-argument forms supply
 * DataBindingUtil's default component and call the forms marked @Deprecated, which pass the layout
 * id to ViewDataBinding and cast the result. The layout exposes no view fields or variables.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

public abstract class ActivitySpecailDetailBinding extends ViewDataBinding {

    protected ActivitySpecailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySpecailDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the tree joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecailDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_specail_detail with the given parent and attach flag, then casts.
        return (ActivitySpecailDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_specail_detail, root, attachToRoot, component);
    }

    public static ActivitySpecailDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecailDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the root is returned detached.
        return (ActivitySpecailDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_specail_detail, null, false, component);
    }

    public static ActivitySpecailDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecailDetailBinding bind(View view, Object component) {
        // Only a view inflated from activity_specail_detail yields this type.
        return (ActivitySpecailDetailBinding) bind(component, view, R.layout.activity_specail_detail);
    }
}

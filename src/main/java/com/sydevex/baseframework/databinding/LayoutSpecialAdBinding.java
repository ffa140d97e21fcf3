/*
 * Gives typed access to the layout_special_ad view tree and exposes its Banner as a field. The
 * inflate overloads build the views and their binding in one step, and bind wraps views that were
 * already inflated. Each shorter overload supplies the default binding component and forwards to
 * its longer twin.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.youth.banner.Banner;

public abstract class LayoutSpecialAdBinding extends ViewDataBinding {

    /**
     * The Banner from the layout, matched by its id. It is assigned once in the constructor, so it
     * stays the same view for the binding's whole life.
     */
    public final Banner banner;

    protected LayoutSpecialAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root at once. With false, root
        // only supplies layout parameters for the new root view.
        return (LayoutSpecialAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_special_ad, root, attachToRoot, component);
    }

    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return (LayoutSpecialAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_special_ad, null, false, component);
    }

    public static LayoutSpecialAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpecialAdBinding bind(View view, Object component) {
        return (LayoutSpecialAdBinding) bind(component, view, R.layout.layout_special_ad);
    }
}

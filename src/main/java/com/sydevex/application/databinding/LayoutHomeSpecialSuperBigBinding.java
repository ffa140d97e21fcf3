/*
 * Typed access to the layout_home_special_super_big layout, exposing its Banner view as a field
 * and no variables. Both plain inflate overloads and the plain bind supply
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take a component
 * explicitly. Those variants resolve the binding by R.layout.layout_home_special_super_big and
 * cast it to this type, so the banner field is filled only when the view really comes from that
 * layout.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.youth.banner.Banner;

public abstract class LayoutHomeSpecialSuperBigBinding extends ViewDataBinding {

    /**
     * The Banner found in the layout, passed in by the implementation's constructor; final, so it
     * stays the same view for the life of this binding.
     */
    public final Banner banner;

    protected LayoutHomeSpecialSuperBigBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public static LayoutHomeSpecialSuperBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeSpecialSuperBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutHomeSpecialSuperBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_special_super_big, root, attachToRoot, component);
    }

    public static LayoutHomeSpecialSuperBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeSpecialSuperBigBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (LayoutHomeSpecialSuperBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_special_super_big, null, false, component);
    }

    public static LayoutHomeSpecialSuperBigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeSpecialSuperBigBinding bind(View view, Object component) {
        return (LayoutHomeSpecialSuperBigBinding) bind(component, view, R.layout.layout_home_special_super_big);
    }
}

/*
 * Inflates or binds the layout_act_ad_img layout as a typed binding. Every overload ends in
 * ViewDataBinding.inflateInternal or bind using R.layout.layout_act_ad_img. The short variants
 * pass DataBindingUtil.getDefaultComponent() into the deprecated variants, which take the
 * component as a plain Object.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutActAdImgBinding extends ViewDataBinding {

    protected LayoutActAdImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutActAdImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (LayoutActAdImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_ad_img, root, attachToRoot, component);
    }

    public static LayoutActAdImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdImgBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent means no layout parameters come from a container.
        return (LayoutActAdImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_ad_img, null, false, component);
    }

    public static LayoutActAdImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdImgBinding bind(View view, Object component) {
        // The layout id chooses the binding; the result is cast to this type.
        return (LayoutActAdImgBinding) bind(component, view, R.layout.layout_act_ad_img);
    }
}

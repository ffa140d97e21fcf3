/*
 * Inflates or binds the layout_act_ad layout and returns it as this binding type. All paths pass
 * R.layout.layout_act_ad to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component fetch DataBindingUtil's default one and delegate to the deprecated ones.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class LayoutActAdBinding extends ViewDataBinding {

    /**
     * The local field count sizes ViewDataBinding's tracking of observable fields; the subclass
     * passes 0.
     */
    protected LayoutActAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutActAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (LayoutActAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_ad, root, attachToRoot, component);
    }

    public static LayoutActAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutActAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_ad, null, false, component);
    }

    public static LayoutActAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActAdBinding bind(View view, Object component) {
        // Casts the binding found for this layout id; a different layout would make the cast fail.
        return (LayoutActAdBinding) bind(component, view, R.layout.layout_act_ad);
    }
}

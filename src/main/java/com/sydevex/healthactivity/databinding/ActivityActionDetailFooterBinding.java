/*
 * Typed binding for the activity_action_detail_footer layout. It is obtained by inflating that
 * layout or by binding an existing view inflated from it. The overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which take the
 * component and call ViewDataBinding with the layout id. Callers without a custom component can
 * stay with the non-deprecated forms.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionDetailFooterBinding extends ViewDataBinding {

    protected ActivityActionDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards parent and attach flag untouched. The only thing filled in is the default
     * component.
     */
    public static ActivityActionDetailFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityActionDetailFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail_footer, root, attachToRoot, component);
    }

    public static ActivityActionDetailFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailFooterBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false are fixed, so the binding comes back with a detached root view
        // that the caller must add to a layout.
        return (ActivityActionDetailFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_detail_footer, null, false, component);
    }

    public static ActivityActionDetailFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailFooterBinding bind(View view, Object component) {
        // The footer layout id goes in with the view, and the cast to this type relies on the view
        // having been built from that layout.
        return (ActivityActionDetailFooterBinding) bind(component, view, R.layout.activity_action_detail_footer);
    }
}

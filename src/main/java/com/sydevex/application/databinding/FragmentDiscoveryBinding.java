/*
 * Abstract binding for the fragment_discovery layout. It exposes the content and hint
 * LinearLayouts and the SmartRefreshLayout as final fields and declares no bindable variables. Its
 * static factories inflate or bind the layout and return the concrete binding the library creates.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.application.R;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from views the concrete binding finds in the layout, and never
     * reassigned.
     */
    public final LinearLayout content;
    public final LinearLayout hint;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views are passed as content, hint, refreshLayout, and the subclass must supply them in
     * this order.
     */
    protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout content
            , LinearLayout hint
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.hint = hint;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root straight away.
        return (FragmentDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view is not attached and takes no parent layout
        // parameters.
        return (FragmentDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
    }

    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryBinding bind(View view, Object component) {
        // Binds a view already inflated from fragment_discovery rather than creating a new one.
        return (FragmentDiscoveryBinding) bind(component, view, R.layout.fragment_discovery);
    }
}

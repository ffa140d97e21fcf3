/*
 * Produces the binding object for the discovery_theme_word layout. Overloads without a component
 * use DataBindingUtil's default component, which is null unless the app set one, and delegate to
 * the overloads that take one. Those hand the layout id to ViewDataBinding to inflate the layout
 * or to bind an existing view, and cast the result back to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class DiscoveryThemeWordBinding extends ViewDataBinding {

    /**
     * Subclasses set the local field count, and it goes straight to ViewDataBinding.
     */
    protected DiscoveryThemeWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DiscoveryThemeWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoveryThemeWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DiscoveryThemeWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discovery_theme_word, root, attachToRoot, component);
    }

    public static DiscoveryThemeWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoveryThemeWordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached; the caller adds the root where it is needed.
        return (DiscoveryThemeWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discovery_theme_word, null, false, component);
    }

    public static DiscoveryThemeWordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoveryThemeWordBinding bind(View view, Object component) {
        return (DiscoveryThemeWordBinding) bind(component, view, R.layout.discovery_theme_word);
    }
}

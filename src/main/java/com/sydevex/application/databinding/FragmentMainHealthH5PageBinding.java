/*
 * Typed handle on the fragment_main_health_h5_page layout, exposing its hint LinearLayout,
 * ProgressBar and WebView as final fields that the constructor assigns once from views a subclass
 * supplies. The static inflate and bind overloads go through inflateInternal or bind with that
 * layout id and cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class FragmentMainHealthH5PageBinding extends ViewDataBinding {

    public final LinearLayout afterLodingHintLayout;
    public final ProgressBar pbLoading;
    public final WebView webView;

    /**
     * The three views arrive already found and cast by the subclass, in this parameter order; the
     * fields are final, so they cannot be replaced later.
     */
    protected FragmentMainHealthH5PageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout afterLodingHintLayout
            , ProgressBar pbLoading
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterLodingHintLayout = afterLodingHintLayout;
        this.pbLoading = pbLoading;
        this.webView = webView;
    }

    public static FragmentMainHealthH5PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHealthH5PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMainHealthH5PageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_health_h5_page, root, attachToRoot, component);
    }

    public static FragmentMainHealthH5PageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHealthH5PageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is returned detached.
        return (FragmentMainHealthH5PageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_health_h5_page, null, false, component);
    }

    public static FragmentMainHealthH5PageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHealthH5PageBinding bind(View view, Object component) {
        return (FragmentMainHealthH5PageBinding) bind(component, view, R.layout.fragment_main_health_h5_page);
    }
}

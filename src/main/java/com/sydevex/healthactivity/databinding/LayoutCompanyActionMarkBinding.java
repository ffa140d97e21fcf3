/*
 * Gives static factories for layout layout_company_action_mark that either inflate it or bind an
 * existing view, returning this abstract binding type. Every convenience overload first obtains
 * DataBindingUtil's default component and passes it on. The deprecated component-taking overloads
 * are where ViewDataBinding is actually called.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutCompanyActionMarkBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells ViewDataBinding how many observable field slots to reserve; the
     * implementing subclass passes 0.
     */
    protected LayoutCompanyActionMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutCompanyActionMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutCompanyActionMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_action_mark, root, attachToRoot, component);
    }

    public static LayoutCompanyActionMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionMarkBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutCompanyActionMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_action_mark, null, false, component);
    }

    public static LayoutCompanyActionMarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionMarkBinding bind(View view, Object component) {
        // ViewDataBinding's inherited bind receives the component first, then the view and the
        // layout id, and its result is downcast.
        return (LayoutCompanyActionMarkBinding) bind(component, view, R.layout.layout_company_action_mark);
    }
}

/*
 * Lets callers inflate layout layout_company_action_person_mark, or attach to a view of it, and
 * receive this abstract binding type. Overloads that omit the component fill in DataBindingUtil's
 * default one and forward to the component-taking version. That version calls ViewDataBinding with
 * the fixed layout id and downcasts.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutCompanyActionPersonMarkBinding extends ViewDataBinding {

    protected LayoutCompanyActionPersonMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutCompanyActionPersonMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload below, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionPersonMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutCompanyActionPersonMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_action_person_mark, root, attachToRoot, component);
    }

    public static LayoutCompanyActionPersonMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionPersonMarkBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false means the layout is inflated standalone; the caller must add
        // the returned root to a hierarchy itself.
        return (LayoutCompanyActionPersonMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_action_person_mark, null, false, component);
    }

    public static LayoutCompanyActionPersonMarkBinding bind(View view) {
        // Wraps a view that was already inflated, rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanyActionPersonMarkBinding bind(View view, Object component) {
        return (LayoutCompanyActionPersonMarkBinding) bind(component, view, R.layout.layout_company_action_person_mark);
    }
}

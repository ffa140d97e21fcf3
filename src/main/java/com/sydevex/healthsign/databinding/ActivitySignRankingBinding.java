/*
 * Gives typed access to the activity_sign_ranking layout through the data binding library. Each
 * static entry point either inflates that layout or attaches to a view already inflated from it,
 * and returns the result cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated component-taking forms, which make the
 * library calls.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivitySignRankingBinding extends ViewDataBinding {

    protected ActivitySignRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySignRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing the parent lets the inflater take layout parameters from it; the new view is
        // added to that parent only when attachToRoot is true.
        return (ActivitySignRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ranking, root, attachToRoot, component);
    }

    public static ActivitySignRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignRankingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned tree is detached and the caller must place its
        // root view.
        return (ActivitySignRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ranking, null, false, component);
    }

    public static ActivitySignRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignRankingBinding bind(View view, Object component) {
        // The view must have been inflated from activity_sign_ranking, since the cast to this type
        // depends on it.
        return (ActivitySignRankingBinding) bind(component, view, R.layout.activity_sign_ranking);
    }
}

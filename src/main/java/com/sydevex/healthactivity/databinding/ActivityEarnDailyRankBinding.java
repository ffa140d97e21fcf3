/*
 * Provides typed factories for the activity_earn_daily_rank layout. The inflate overloads create
 * the view tree and the bind overloads wrap an existing view, each casting the ViewDataBinding
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which do the work.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityEarnDailyRankBinding extends ViewDataBinding {

    protected ActivityEarnDailyRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEarnDailyRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEarnDailyRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEarnDailyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_earn_daily_rank, root, attachToRoot, component);
    }

    public static ActivityEarnDailyRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEarnDailyRankBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the tree comes back detached and
        // without container layout params.
        return (ActivityEarnDailyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_earn_daily_rank, null, false, component);
    }

    public static ActivityEarnDailyRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEarnDailyRankBinding bind(View view, Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id to this class.
        return (ActivityEarnDailyRankBinding) bind(component, view, R.layout.activity_earn_daily_rank);
    }
}

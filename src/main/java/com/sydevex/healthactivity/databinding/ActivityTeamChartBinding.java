/*
 * Produces the data-binding object for the activity_team_chart layout. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the overloads that
 * take one. Inflation goes through ViewDataBinding.inflateInternal and attaching to an existing
 * view goes through ViewDataBinding's bind, both keyed by this layout id, and the result is cast
 * back to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityTeamChartBinding extends ViewDataBinding {

    protected ActivityTeamChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityTeamChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root; root can still be given
        // with false, and then it only supplies layout parameters.
        return (ActivityTeamChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_chart, root, attachToRoot, component);
    }

    public static ActivityTeamChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamChartBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTeamChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_chart, null, false, component);
    }

    public static ActivityTeamChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamChartBinding bind(View view, Object component) {
        // The view must have been inflated from activity_team_chart, or the binding library
        // rejects it.
        return (ActivityTeamChartBinding) bind(component, view, R.layout.activity_team_chart);
    }
}

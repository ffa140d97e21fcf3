/*
 * Exposes typed entry points for the activity_enroll_team layout. inflate builds a new view tree
 * and bind wraps a view already created, and each casts the ViewDataBinding result to this class.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which call inflateInternal or bind.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityEnrollTeamBinding extends ViewDataBinding {

    protected ActivityEnrollTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityEnrollTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnrollTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the tree to root. False leaves it detached and uses root only for
        // layout params.
        return (ActivityEnrollTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enroll_team, root, attachToRoot, component);
    }

    public static ActivityEnrollTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnrollTeamBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the tree is returned unattached and no container layout params are
        // applied.
        return (ActivityEnrollTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enroll_team, null, false, component);
    }

    public static ActivityEnrollTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnrollTeamBinding bind(View view, Object component) {
        return (ActivityEnrollTeamBinding) bind(component, view, R.layout.activity_enroll_team);
    }
}

/*
 * Declares the binding type for item_today_rank_adapter1, which holds one bindable variable: a
 * TeamMemberModel.TeamMemberRspModel.UserList row. Subclasses implement setItem to store the row
 * and schedule a rebind, and getItem returns whatever was stored. The static inflate and bind
 * methods either create the layout or wrap an existing view. They forward default-component calls
 * to their component-taking forms and cast the result to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

public abstract class ItemTodayRankAdapter1Binding extends ViewDataBinding {

    @Bindable
    protected TeamMemberModel.TeamMemberRspModel.UserList mItem;

    protected ItemTodayRankAdapter1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and mark the binding dirty.
     */
    public abstract void setItem(TeamMemberModel.TeamMemberRspModel.UserList item);

    public TeamMemberModel.TeamMemberRspModel.UserList getItem() {
        // Returns the stored item, or null if none was set.
        return mItem;
    }

    public static ItemTodayRankAdapter1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies the layout params, and attachToRoot decides whether root also becomes the
        // parent.
        return (ItemTodayRankAdapter1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter1, root, attachToRoot, component);
    }

    public static ItemTodayRankAdapter1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter1Binding inflate(LayoutInflater inflater, Object component) {
        return (ItemTodayRankAdapter1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_rank_adapter1, null, false, component);
    }

    public static ItemTodayRankAdapter1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayRankAdapter1Binding bind(View view, Object component) {
        // Wraps a view already inflated from this layout.
        return (ItemTodayRankAdapter1Binding) bind(component, view, R.layout.item_today_rank_adapter1);
    }
}

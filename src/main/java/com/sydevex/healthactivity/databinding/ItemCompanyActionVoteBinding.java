/*
 * Declares the binding type for item_company_action_vote, exposing its ImageView and six TextViews
 * as public final fields assigned once in the constructor. Callers get an instance through
 * inflate, which creates the view tree, or through bind, which wraps an existing view. Each
 * overload without a component delegates to its component-taking form with DataBindingUtil's
 * default component, and the result is cast to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemCompanyActionVoteBinding extends ViewDataBinding {

    public final ImageView img;
    public final TextView tvJoin;
    public final TextView tvName;
    public final TextView tvPeopleNum;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvVote;

    /**
     * Subclasses pass in views that are already looked up, in this parameter order. The fields
     * keep whatever is passed, null included.
     */
    protected ItemCompanyActionVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , TextView tvJoin
            , TextView tvName
            , TextView tvPeopleNum
            , TextView tvStatus
            , TextView tvTime
            , TextView tvVote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvVote = tvVote;
    }

    /**
     * root supplies the layout params and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    public static ItemCompanyActionVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Uses the given component instead of the default one. The result's type is fixed by the
        // layout id.
        return (ItemCompanyActionVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_vote, root, attachToRoot, component);
    }

    public static ItemCompanyActionVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionVoteBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so callers must attach the returned root themselves.
        return (ItemCompanyActionVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_action_vote, null, false, component);
    }

    public static ItemCompanyActionVoteBinding bind(View view) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionVoteBinding bind(View view, Object component) {
        return (ItemCompanyActionVoteBinding) bind(component, view, R.layout.item_company_action_vote);
    }
}

package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

/**
 * Binds a team member row: the item variable gives the rank, the name and the steps.
 */
public class ItemTodayRankAdapter1BindingImpl extends ItemTodayRankAdapter1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: the three TextViews fill slots 1 to 3 and the root fills slot 0, which
     * gives the 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bits: 0x1 item, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemTodayRankAdapter1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTodayRankAdapter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all four views are stored, because the pass it schedules writes to the
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which still matches the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. A value of another type fails the cast, and null is stored as
        // "no item".
        if (BR.item == variableId) {
            setItem((TeamMemberModel.TeamMemberRspModel.UserList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TeamMemberModel.TeamMemberRspModel.UserList item) {
        this.mItem = item;
        synchronized (this) {
            // ORed in so that a pending 0x2 survives. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the item property are told of the change before the views are refreshed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed as a field, so changes inside it only appear after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a single pass uses one item even if setItem runs
        // meanwhile.
        TeamMemberModel.TeamMemberRspModel.UserList item = mItem;
        String itemPosition = null;
        String itemUserName = null;
        String itemStepCount = null;

        // 0x3 covers both bits, so either a new item or a full refresh recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemPosition = item.position;
                itemUserName = item.userName;
                // Plain string concatenation, so a stepCount of 1200 gives the text "1200步".
                itemStepCount = item.stepCount + "步";
            }
        }
        // Uses the same mask, so the views are written exactly when the values were recomputed.
        // With a null item, all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so unchanged rows do not trigger a relayout.
            TextViewBindingAdapter.setText(this.mboundView1, itemPosition);
            TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStepCount);
        }
    }
}

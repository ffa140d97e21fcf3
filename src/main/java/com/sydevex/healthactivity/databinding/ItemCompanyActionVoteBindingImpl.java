/*
 * Wires the vote row layout into ItemCompanyActionVoteBinding. mapBindings places the root
 * LinearLayout in slot 0 and seven id-tagged children in slots 1 to 7, and the constructor passes
 * them to the superclass in field order. There are no variables or observable fields, so the only
 * state is one dirty bit. invalidateAll sets that bit and executeBindings clears it under the
 * instance lock without touching any view.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class ItemCompanyActionVoteBindingImpl extends ItemCompanyActionVoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id a slot, with tv_join last at 7. The array size of 8 adds the root at
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_vote, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_people_num, 6);
        sViewsWithIds.put(R.id.tv_join, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll, then 0x1 while a rebind is pending, and 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyActionVoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCompanyActionVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvJoin is the second superclass parameter but comes from slot 7, and tvVote is the last
        // parameter but comes from slot 3. Matching by id keeps each field on its own view, since
        // swapped TextView slots would not raise an error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings first runs, and true again after
                // each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping in zero under the lock lets a concurrent invalidateAll set the bit again for a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

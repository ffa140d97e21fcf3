/*
 * Connects the sign-in row layout to ItemCompanyActionSignInBinding. The constructor collects the
 * root LinearLayout and ten id-tagged child views into a bindings array, hands them to the
 * superclass constructor, and then marks the binding dirty. An ActModel given through setViewModel
 * or setVariable raises bit 0x1 of mDirtyFlags and requests a rebind. Later, executeBindings reads
 * and clears the flags under the instance lock.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemCompanyActionSignInBindingImpl extends ItemCompanyActionSignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
     * children use slots 1 to 10 and the size passed to mapBindings is 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_offline, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_people_num, 7);
        sViewsWithIds.put(R.id.tv_join, 8);
        sViewsWithIds.put(R.id.tv_enter, 9);
        sViewsWithIds.put(R.id.iv_evaluate_tag, 10);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     * Bit 0x1 marks a newly set view model.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyActionSignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCompanyActionSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not by number,
        // so slot 10 comes second and slot 9 comes before slot 8. Swapping two TextView slots
        // would bind the wrong views with no error, while a TextView slot in an ImageView position
        // would fail the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it, before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind it schedules sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 alone stands for a full refresh and any pending 0x1
            // is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, set by either setViewModel or invalidateAll, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of another type throws
        // ClassCastException at the cast, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel(((ActModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ActModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1 under the lock so a concurrent executeBindings cannot lose the bit
            // between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bound property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a change made during binding sets
        // fresh bits that are kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

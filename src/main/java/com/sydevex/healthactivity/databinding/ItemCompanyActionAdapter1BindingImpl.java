/*
 * Shows an ActModel's actName in the row's text view held in slot 1, and passes the row's
 * id-bearing views to the base type's public fields. setVariable or setItem store the model and
 * set bit 0x1, invalidateAll sets 0x2, and each then calls requestRebind. When the pending binding
 * runs, executeBindings takes and clears the flags under the object's lock, then rewrites the text
 * if either bit was set.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binds the PK and daily-saving activity row. The adapter fills the id views itself; the item
 * variable gives the row its name.
 */
public class ItemCompanyActionAdapter1BindingImpl extends ItemCompanyActionAdapter1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slots 0 and 1 are absent
        // here, so the root and the name text view are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_2, 2);
        sViewsWithIds.put(R.id.action_form, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.enroll_flag, 5);
        sViewsWithIds.put(R.id.enroll_status, 6);
        sViewsWithIds.put(R.id.enroll_time, 7);
        sViewsWithIds.put(R.id.action_time, 8);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bits: 0x1 item, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyActionAdapter1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 the name text, 2 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCompanyActionAdapter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor lists its fields, so slot 3
        // (action_form) goes first and slot 8 (action_time) second.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it, which drops a pending 0x1, but the 0x3 mask in
            // executeBindings still rewrites the text from mItem.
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
        // Any other variable id leaves the row untouched and returns false.
        if (BR.item == variableId) {
            setItem((ActModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ActModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that item changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActModel item = mItem;
        String itemActName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null and the text view is given null text.
            if (item != null) {
                itemActName = item.actName;
            }
        }
        // Example: after setItem on a clean binding the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // the text becomes item.actName; after invalidateAll alone they are 0x2 and the same write
        // happens with whatever mItem holds.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemActName);
        }
    }
}

/*
 * Binds the fragment_ecg_picture layout, mapping its root LinearLayout and six views with IDs into
 * fixed slots. A static table gives each view ID an index; mapBindings fills a seven-slot array
 * from that table, and the constructor casts each slot to the field type in the parent class. As
 * with the binding's other parts, there are no variables or observed fields, so the dirty flag set
 * by invalidateAll and cleared by executeBindings is the only runtime state.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public class FragmentEcgPictureBindingImpl extends FragmentEcgPictureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to a slot in the bindings array; slot 0 is kept for the root, so the
        // indices here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.rl_pic2, 2);
        sViewsWithIds.put(R.id.photo2, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_source, 6);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentEcgPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped views at 1 through 6, so the size must
        // grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEcgPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the table, for example R.id.tv_source is put at 6, so bindings[6]
        // is cast to TextView and passed as tvSource; R.id.rl_pic2 at 2 becomes rlPic2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
            // Nothing here sets view content, so a pass only consumes the flag; the six views are
            // filled by callers through the public fields.
            mDirtyFlags = 0;
        }
    }
}

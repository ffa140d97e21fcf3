/*
 * Finds the progress bar, hint layout and WebView of its layout and hands them to the base class:
 * mapBindings fills a four-slot array keyed by sViewsWithIds, and slot 0 stays as the root
 * LinearLayout. There are no variables or observed fields, so the binding pass only clears one
 * dirty bit.
 */
package com.sydevex.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public class FragmentMainHealthH5PageBindingImpl extends FragmentMainHealthH5PageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold these views and slot 0 is the root, hence the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.pb_loading, 1);
        sViewsWithIds.put(R.id.after_loding_hint_layout, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding stays pending until it is first bound.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainHealthH5PageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMainHealthH5PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run hint layout, progress bar, WebView, so the slots go 2, 1, 3;
        // swapping them would make the casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[1]
                , (WebView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
}

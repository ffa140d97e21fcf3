/*
 * Implements the modify-password binding, whose only work is to pass the ModifyPwdActivity on to
 * an included title_layout_new binding. It registers no observables, so changes arrive only
 * through setTitleViewModel or invalidateAll. Both set bits in mDirtyFlags and request a rebind.
 * executeBindings then forwards the activity to the included binding when those bits are set and
 * runs that binding's pending work on every pass. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the included binding.
 */
package com.sydevex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.login.BR;
import com.sydevex.login.view.login.ModifyPwdActivity;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 9 matches the slot count given to mapBindings. Slot 0, the root, includes
        // title_layout_new, and that binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"title_layout_new"}
                , new int[]{1}
                , new int[]{R.layout.title_layout_new});
        // R in this file is the base framework's, so the login module's ids are written out in
        // full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.login.R.id.tv_pwd_old, 2);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_pwd_old, 3);
        sViewsWithIds.put(com.sydevex.login.R.id.et_pwd_old, 4);
        sViewsWithIds.put(com.sydevex.login.R.id.tv_pwd_new, 5);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_pwd_new, 6);
        sViewsWithIds.put(com.sydevex.login.R.id.et_pwd_new, 7);
        sViewsWithIds.put(com.sydevex.login.R.id.btn_sure, 8);
    }

    private final LinearLayout mboundView01;
    private final TitleLayoutNewBinding mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (TitleLayoutNewBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a new title view model; executeBindings tests
            // both with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views also refresh on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the included binding has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((ModifyPwdActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(ModifyPwdActivity titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        ModifyPwdActivity titleViewModel = mTitleViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the activity to the included binding as its view model. This happens only on a
            // full invalidation or a new title view model, and null is passed through unchanged.
            this.mboundView0.setViewModel(titleViewModel);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // dirty bits.
        executeBindingsOn(mboundView0);
    }
}

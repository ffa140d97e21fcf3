/*
 * Connects the five views of title_layout_new to an ITitleLayoutNew and pushes the model's values
 * onto them. setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and, if either bit is set, reads
 * the model once and applies the texts and listeners in one pass. Two reusable listener objects
 * forward taps to the current model.
 */
package com.sydevex.baseframework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.baseframework.BR;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

/**
 * Binds title_layout_new to an ITitleLayoutNew: the back label calls onLeftClick, the centre and
 * the two right-hand labels show centerText, rightText and rightText2, and a tap on rightText
 * calls onRightClick.
 */
public class TitleLayoutNewBindingImpl extends TitleLayoutNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Created on the first bind that has a model, then reused. Each later rebind only swaps the
     * model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnLeftClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRightClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 viewModel, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public TitleLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root RelativeLayout at 0 and the four TextViews at 1 to 4. None of them
        // has an id entry, so they are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x2 on its own makes executeBindings redo every
            // view.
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
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ITitleLayoutNew) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ITitleLayoutNew viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full invalidate. After construction the flags are 0x2, and
            // setting a model makes them 0x3, which then passes the 0x3 mask in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind reads mViewModel when it runs, so two sets before it runs apply only the
        // later model.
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
        ITitleLayoutNew viewModel = mViewModel;
        View.OnClickListener viewModelOnLeftClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnRightClickAndroidViewViewOnClickListener = null;
        String viewModelCenterText = null;
        String viewModelRightText = null;
        String viewModelRightText2 = null;

        // The 0x3 mask covers both bits, so a new model and a full invalidate lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts are read once per new model; a screen that changes them later sets the
            // model again. With no model every label is emptied and the taps do nothing.
            if (viewModel != null) {
                // The listener is created lazily, and setValue returns it because the model here
                // is non-null.
                viewModelOnLeftClickAndroidViewViewOnClickListener = (((mViewModelOnLeftClickAndroidViewViewOnClickListener == null)
                        ? (mViewModelOnLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewModelOnLeftClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnRightClickAndroidViewViewOnClickListener = (((mViewModelOnRightClickAndroidViewViewOnClickListener == null)
                        ? (mViewModelOnRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mViewModelOnRightClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelCenterText = viewModel.centerText();
                viewModelRightText = viewModel.rightText();
                viewModelRightText2 = viewModel.rightText2();
            }
        }
        // All values are fetched first and then written, so the five views change together in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnLeftClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCenterText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRightText2);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRightText);
            this.mboundView4.setOnClickListener(viewModelOnRightClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ITitleLayoutNew value;

        public OnClickListenerImpl setValue(ITitleLayoutNew value) {
            this.value = value;
            // Returning null for a null model lets the binding clear a view's listener in one
            // expression, instead of installing one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on setValue having stored a non-null model; the binding only attaches this
            // object when it has one.
            this.value.onLeftClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ITitleLayoutNew value;

        public OnClickListenerImpl1 setValue(ITitleLayoutNew value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The same rule holds for the right-hand tap: onRightClick receives the tapped view.
            this.value.onRightClick(arg0);
        }
    }
}

/*
 * Concrete binding for activity_unregister_account whose layout includes title_layout_new from the
 * baseframework module. The contact TextView and the included TitleLayoutNewBinding are taken from
 * the array that mapBindings fills. The title view model set here reaches the title bar only
 * inside executeBindings, through the included binding's setViewModel. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the included binding, so the two rebind
 * together.
 */
package com.sydevex.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * Binds the unregister-account screen: titleViewModel goes to the included title bar.
 */
public class ActivityUnregisterAccountBindingImpl extends ActivityUnregisterAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 for the root, 1 for the included title layout, 2 for contact.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 holds an include tagged title_layout_new, whose binding
        // goes into slot 1 and is inflated from the baseframework layout.
        sIncludes.setIncludes(0
                , new String[]{"title_layout_new"}
                , new int[]{1}
                , new int[]{com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact, 2);
    }

    private final LinearLayout mboundView01;
    private final TitleLayoutNewBinding mboundView0;
    /**
     * Bits: 0x1 titleViewModel, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnregisterAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUnregisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.mboundView0 = (TitleLayoutNewBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebinds are tied to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds -1 from its initializer; this call resets it to 0x2 and
        // invalidates the title bar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 mask in executeBindings, so the first pass pushes the
            // current model to the title bar, even when that model is null.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Also reports pending work when the included binding has some, even while this binding's
        // own flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id leaves everything unchanged and returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((ITitleLayoutNew) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(ITitleLayoutNew titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for titleViewModel before scheduling the rebind.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings follow one lifecycle.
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
        ITitleLayoutNew titleViewModel = mTitleViewModel;
        // For example, after only setTitleViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // model is pushed. When the flags are 0, setViewModel is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(titleViewModel);
        }
        // Runs the included binding's own pending work now, in the same pass, after its model may
        // have changed.
        executeBindingsOn(mboundView0);
    }
}

/*
 * Binds the login screen's widgets to a LoginViewModel in both directions. Six observable
 * view-model properties are registered as local slots 0–5. When one reports a change,
 * onFieldChange sets its bit in mDirtyFlags and a rebind is scheduled, and executeBindings later
 * copies only the dirty properties into the views. The three EditTexts push typed text back
 * through InverseBindingListeners into the matching ObservableFields, which then mark their own
 * bits dirty. mDirtyFlags is shared between those callbacks and the binding pass, so each read or
 * write of it happens under the instance lock.
 */
package com.sydevex.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.login.BR;
import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No other binding layouts are included in the login layout, so nothing is mapped as an
     * include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–17 of the array that mapBindings fills; the constructor reads the
     * same slot numbers back when casting each view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_type, 10);
        sViewsWithIds.put(R.id.tv_current_type, 11);
        sViewsWithIds.put(R.id.iv_tel_del, 12);
        sViewsWithIds.put(R.id.iv_delete_code, 13);
        sViewsWithIds.put(R.id.iv_pwd_del, 14);
        sViewsWithIds.put(R.id.iv_pwd_show, 15);
        sViewsWithIds.put(R.id.login_tips, 16);
        sViewsWithIds.put(R.id.login_btn, 17);
    }

    /**
     * Containers from slots 3 and 6 that the parent class does not expose; executeBindings only
     * toggles their visibility, showing slot 3 when showPwd is true and slot 6 when it is false.
     */
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView6;

    // Writes the phone field's text back to viewModel.phoneNum
    private InverseBindingListener etTelandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the phone field's current text; if no view model is set or its phoneNum is
            // null, the typed text is dropped.
            String _delv = TextViewBindingAdapter.getTextString(etTel);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNum = viewModel.phoneNum;
                if (viewModelPhoneNum != null) {
                    // Setting the field fires onFieldChange for slot 3, which marks 0x8. On the
                    // next pass TextViewBindingAdapter.setText leaves the EditText alone because
                    // its text already matches, so the round trip does not loop.
                    viewModelPhoneNum.set(_delv);
                }
            }
        }
    };
    // Writes the auth code field's text back to viewModel.authNum
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same flow as the phone listener, but for the auth-code field and slot 0 (bit 0x1).
            String _delv = TextViewBindingAdapter.getTextString(etAuthCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAuthNum = viewModel.authNum;
                if (viewModelAuthNum != null) {
                    viewModelAuthNum.set(_delv);
                }
            }
        }
    };
    // Writes the password field's text back to viewModel.pwd
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same flow for the password field and slot 4 (bit 0x10).
            String _delv = TextViewBindingAdapter.getTextString(etPwd);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    viewModelPwd.set(_delv);
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 authNum, 0x2 showForgetPwd, 0x4 showPwd, 0x8 phoneNum, 0x10 pwd, 0x20
     * isCheckedFlag, 0x40 the view model itself, 0x80 a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of slots mapBindings allocates (indices 0–17), which covers the highest
        // index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, one for each localFieldId
        // handled in onFieldChange. The casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 6
                , (TextView) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[0]
                , (Button) bindings[17]
                , (ImageView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        // Clears the tag on each view once it has been located through the bindings array.
        this.btnSendAuth.setTag(null);
        this.etAuthCode.setTag(null);
        this.etPwd.setTag(null);
        this.etTel.setTag(null);
        this.llList.setTag(null);
        this.loginCheckbox.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPwdForget.setTag(null);
        this.tvWelcome.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this one
            // bit re-reads all six properties. It is also the only bit that reattaches the three
            // text watchers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit
        // 0x40 is in every property mask (0xc1 through 0xe0). So a new view model, or null, makes
        // the next pass re-read all six properties and re-register against the new observables,
        // while the text watchers stay as they are.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings, so these
        // cases must stay in step with those calls; a true result tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthNum((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowForgetPwd((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowPwd((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsCheckedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAuthNum(ObservableField<String> viewModelAuthNum, int fieldId) {
        // Only a whole-value change marks the bit; this is BR._all, which ObservableField and
        // ObservableBoolean send from set. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowForgetPwd(ObservableBoolean viewModelShowForgetPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPwd(ObservableBoolean viewModelShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNum(ObservableField<String> viewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwd(ObservableField<String> viewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds mask 0xe0, which both recomputes and applies the checkbox drawable.
     */
    private boolean onChangeViewModelIsCheckedFlag(ObservableBoolean viewModelIsCheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock before any view work. A change that
            // arrives during this pass therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every observable stays null: strings stay null and booleans read
        // false. The screen then shows forget-password gone, send-auth visible, the slot 3
        // container gone, the slot 6 container visible, and the unchecked drawable.
        LoginViewModel viewModel = mViewModel;
        String viewModelAuthNumGet = null;
        String viewModelPhoneNumGet = null;
        String viewModelPwdGet = null;
        Drawable loginCheckboxDrawable = null;
        // viewModel.showForgetPwd.get() ? View.VISIBLE : View.GONE
        int forgetPwdVisibility = 0;
        // viewModel.showPwd.get() ? View.GONE : View.VISIBLE
        int pwdHiddenVisibility = 0;
        // viewModel.showPwd.get() ? View.VISIBLE : View.GONE
        int pwdShownVisibility = 0;
        // viewModel.showPwd.get() ? View.INVISIBLE : View.VISIBLE
        int sendAuthVisibility = 0;

        // 0xff covers all eight input bits. Each block below tests its property's own bit plus
        // 0x40 and 0x80; for example, 0xc1 = 0x80 | 0x40 | 0x1 for authNum.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelAuthNum = null;
                if (viewModel != null) {
                    viewModelAuthNum = viewModel.authNum;
                }
                // updateRegistration moves slot 0's listener onto the current observable and drops
                // any earlier one; passing null just unregisters.
                updateRegistration(0, viewModelAuthNum);
                if (viewModelAuthNum != null) {
                    viewModelAuthNumGet = viewModelAuthNum.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelShowForgetPwd = null;
                if (viewModel != null) {
                    viewModelShowForgetPwd = viewModel.showForgetPwd;
                }
                updateRegistration(1, viewModelShowForgetPwd);
                boolean viewModelShowForgetPwdGet = false;
                if (viewModelShowForgetPwd != null) {
                    viewModelShowForgetPwdGet = viewModelShowForgetPwd.get();
                }
                if (viewModelShowForgetPwdGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                forgetPwdVisibility = viewModelShowForgetPwdGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelShowPwd = null;
                if (viewModel != null) {
                    viewModelShowPwd = viewModel.showPwd;
                }
                updateRegistration(2, viewModelShowPwd);
                boolean viewModelShowPwdGet = false;
                if (viewModelShowPwd != null) {
                    viewModelShowPwdGet = viewModelShowPwd.get();
                }
                if (viewModelShowPwdGet) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x200L;
                }
                // Example: showPwd true gives INVISIBLE for send-auth, GONE for slot 6 and VISIBLE
                // for slot 3 and the welcome text. Exactly one of the two containers is visible,
                // and the send-auth button keeps its space while hidden.
                sendAuthVisibility = viewModelShowPwdGet ? View.INVISIBLE : View.VISIBLE;
                pwdHiddenVisibility = viewModelShowPwdGet ? View.GONE : View.VISIBLE;
                pwdShownVisibility = viewModelShowPwdGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelPhoneNum = null;
                if (viewModel != null) {
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(3, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelPwd = null;
                if (viewModel != null) {
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(4, viewModelPwd);
                if (viewModelPwd != null) {
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelIsCheckedFlag = null;
                if (viewModel != null) {
                    viewModelIsCheckedFlag = viewModel.isCheckedFlag;
                }
                updateRegistration(5, viewModelIsCheckedFlag);
                boolean viewModelIsCheckedFlagGet = false;
                if (viewModelIsCheckedFlag != null) {
                    viewModelIsCheckedFlagGet = viewModelIsCheckedFlag.get();
                }
                if (viewModelIsCheckedFlagGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // A checked state picks login_checkbox and an unchecked state picks
                // login_uncheckbox; AppCompatResources resolves the drawable with the checkbox's
                // own context.
                loginCheckboxDrawable = AppCompatResources.getDrawable(loginCheckbox.getContext(),
                        viewModelIsCheckedFlagGet ? R.drawable.login_checkbox : R.drawable.login_uncheckbox);
            }
        }
        // The visibility locals default to 0, which equals View.VISIBLE, but each is only applied
        // under the same mask that computed it.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.btnSendAuth.setVisibility(sendAuthVisibility);
            this.mboundView3.setVisibility(pwdShownVisibility);
            this.mboundView6.setVisibility(pwdHiddenVisibility);
            this.tvWelcome.setVisibility(pwdShownVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etAuthCode, viewModelAuthNumGet);
        }
        // The inverse listeners are attached only on a full invalidation, not when the view model
        // changes. They read mViewModel each time the text changes, so they follow whichever model
        // is current.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAuthCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etTelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.etTel, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.loginCheckbox, loginCheckboxDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // GONE rather than INVISIBLE, so the forget-password text takes no space when hidden.
            this.tvPwdForget.setVisibility(forgetPwdVisibility);
        }
    }
}

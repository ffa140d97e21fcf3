package com.sydevex.baseframework.view.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * A page of a screen. Its view model's operations reach onOperationSucc/onOperationFail, and
 * pageShow runs each time the page comes into sight: when it is first shown, and when its host
 * shows it again after hiding it.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    /**
     * The face that figures (values, counts) are shown in.
     */
    protected Typeface mTypeFace = Typeface.DEFAULT_BOLD;
    private BaseViewModel mViewModel;
    private boolean mShown;
    private final Observable.OnPropertyChangedCallback operationCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String operation = mViewModel.mOperationCommand.get();
            if ("onOperationSucc".equals(operation)) {
                onOperationSucc(mViewModel.mResultModel.getValue());
            } else if ("onOperationFail".equals(operation)) {
                onOperationFail(mViewModel.mResultModel.getValue());
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = initViewModel();
        if (mViewModel != null) {
            mViewModel.mOperationCommand.addOnPropertyChangedCallback(operationCallback);
        }
    }

    @Override
    public void onDestroy() {
        if (mViewModel != null) {
            mViewModel.mOperationCommand.removeOnPropertyChangedCallback(operationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mShown && !isHidden()) {
            mShown = true;
            pageShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            mShown = true;
            pageShow();
        }
    }

    /**
     * The view model whose operations this page receives, or null.
     */
    @Nullable
    protected BaseViewModel initViewModel() {
        return null;
    }

    protected void pageShow() {
    }

    protected void onOperationSucc(BaseResponseWrapModel baseRspModel) {
    }

    protected void onOperationFail(BaseResponseWrapModel baseRspModel) {
    }

    public Activity getHoldingActivity() {
        return mActivity;
    }

    /**
     * The page name that visit statistics count this page under.
     */
    protected String getFragmentName() {
        return getClass().getSimpleName();
    }
}

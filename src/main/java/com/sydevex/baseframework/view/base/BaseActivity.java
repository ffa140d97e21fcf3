/*
 * Base screen that connects an optional view model to success and failure hooks. onCreate asks the
 * subclass for the model, listens to its operation command, then runs initViews; onDestroy stops
 * listening. Each change of the command re-reads the command and the result model, then calls
 * onOperationSucc or onOperationFail with that result.
 */
package com.sydevex.baseframework.view.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The typeface of the screens' figures.
     */
    protected Typeface mTypeFace = Typeface.DEFAULT_BOLD;
    /**
     * Stays null when the subclass supplies no model. The callback is registered only for a
     * non-null model, so it never reads a null one.
     */
    private BaseViewModel mViewModel;
    private final Observable.OnPropertyChangedCallback operationCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Command values other than these two names are ignored. The result is read when the
            // command changes, so it has to be set before the command.
            String operation = mViewModel.mOperationCommand.get();
            if ("onOperationSucc".equals(operation)) {
                onOperationSucc(mViewModel.mResultModel.getValue());
            } else if ("onOperationFail".equals(operation)) {
                onOperationFail(mViewModel.mResultModel.getValue());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel runs before initViews, so it cannot rely on views that initViews sets up.
        mViewModel = initViewModel();
        if (mViewModel != null) {
            mViewModel.mOperationCommand.addOnPropertyChangedCallback(operationCallback);
        }
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            // Removing the callback stops a view model that outlives this screen from calling into
            // a destroyed activity.
            mViewModel.mOperationCommand.removeOnPropertyChangedCallback(operationCallback);
        }
        super.onDestroy();
    }

    /**
     * The view model whose operations this screen receives, or null.
     */
    protected BaseViewModel initViewModel() {
        return null;
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void hideSoft() {
        View focus = getCurrentFocus();
        // With no focused view there is no keyboard window to close.
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
    }

    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
    }

    /**
     * Shows the fragment in the container, in place of the one there.
     */
    public void replaceFragment(BaseFragment fragment, int containerId) {
        // commitAllowingStateLoss lets the swap run even after state is saved; the change can be
        // lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * The page name that visit statistics count this screen under.
     */
    public String getBaiduCountPageName() {
        // Each subclass is counted under its own simple class name unless it overrides this.
        return getClass().getSimpleName();
    }
}

package com.sydevex.baseframework.viewmodel.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;

/**
 * Turns its models' replies into operations: the screen that owns the view model runs the method
 * named by mOperationCommand ("onOperationSucc" / "onOperationFail") with mResultModel.
 */
public abstract class BaseViewModel extends ViewModel {

    public final ObservableField<String> mOperationCommand = new ObservableField<>();
    public final MutableLiveData<BaseResponseWrapModel> mResultModel = new MutableLiveData<>();

    public abstract boolean doResponseFromMode(BaseModel model);

    public abstract void doSomethingLast(BaseModel model);

    public void setResultModel(BaseResponseWrapModel resultModel) {
        mResultModel.setValue(resultModel);
    }

    /**
     * Hands the model's reply to the screen: onOperationSucc for retCode 0, else onOperationFail.
     */
    protected boolean sendResult(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    public void sendOperation(String operation) {
        if (operation.equals(mOperationCommand.get())) {
            mOperationCommand.notifyChange();
        } else {
            mOperationCommand.set(operation);
        }
    }
}

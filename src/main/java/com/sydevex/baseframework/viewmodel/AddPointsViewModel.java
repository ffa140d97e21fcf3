package com.sydevex.baseframework.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.sydevex.baseframework.model.AddPointsModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Asks for the points of a deed and shows the server's word on them.
 */
public class AddPointsViewModel extends BaseViewModel {

    private final Activity activity;
    private final AddPointsModel model = new AddPointsModel(this);

    public AddPointsViewModel(Activity activity) {
        this.activity = activity;
    }

    public void addPoints(int type) {
        ((AddPointsModel.AddPointsResModel) model.getRequestWrapModel()).data.type = type;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();
        if (rspModel.getRetCode() == 0 && !TextUtils.isEmpty(rspModel.getMessage())) {
            ToastUtil.showToast(activity, rspModel.getMessage());
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}

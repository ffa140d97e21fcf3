package com.sydevex.baseframework.viewmodel;

import android.app.Activity;

import com.sydevex.baseframework.model.AddPointsModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Asks for the points of a deed (e.g. 3, an invitation shared); the reply needs no answer.
 */
public class AddPointsViewModel extends BaseViewModel {

    private final AddPointsModel model = new AddPointsModel(this);

    public AddPointsViewModel(Activity activity) {
    }

    public void addPoints(int type) {
        ((AddPointsModel.AddPointsResModel) model.getRequestWrapModel()).data.type = type;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}

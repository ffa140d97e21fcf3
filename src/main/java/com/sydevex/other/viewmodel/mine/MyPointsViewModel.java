/*
 * Loads the user's points one page at a time through a single MyPointsModel, and passes each reply
 * to the view with sendResult.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.MyPointsModel;

public class MyPointsViewModel extends BaseViewModel {

    private final MyPointsModel pointsModel = new MyPointsModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getPointsList(int pageNo) {
        // The page number is stored on the model, so it must be set before loadData sends the
        // request.
        pointsModel.setPageNo(pageNo);
        pointsModel.loadData();
    }
}

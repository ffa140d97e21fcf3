/*
 * Loads one page of the user's step records. getRecordList writes the page into the shared
 * StepRecordListModel request and calls loadData, and each finished model is passed on through
 * sendResult.
 */
package com.sydevex.healthactivity.viewmodel.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.rank.StepRecordListModel;

public class StepRecordViewModel extends BaseViewModel {

    private final StepRecordListModel recordListModel = new StepRecordListModel(this);

    public void getRecordList(int page) {
        ((StepRecordListModel.StepRecordListResModel) recordListModel.getRequestWrapModel()).data.page = page;
        recordListModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}

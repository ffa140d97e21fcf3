/*
 * Requests a person's sport trend. getUserTrendDetail writes personId and type into the reused
 * UserTrendModel request and calls loadData, and each finished model goes back through sendResult.
 * Type 2 asks for the last 30 days of steps.
 */
package com.sydevex.healthactivity.viewmodel.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.rank.UserTrendModel;

public class UserViewModel extends BaseViewModel {

    private final UserTrendModel trendModel = new UserTrendModel(this);

    public void getUserTrendDetail(String personId, int type) {
        // One request object is reused, so both fields are overwritten on every call.
        UserTrendModel.UserTrendResModel request = (UserTrendModel.UserTrendResModel) trendModel.getRequestWrapModel();
        request.data.personId = personId;
        request.data.type = type;
        trendModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}

/*
 * Checks for an app update through one UpdateModel: checkUpdate sends the request, and
 * doResponseFromMode passes the reply to the view with sendResult and returns what sendResult
 * returns.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    private final UpdateModel updateModel = new UpdateModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void checkUpdate() {
        updateModel.loadData();
    }
}

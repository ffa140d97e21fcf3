/*
 * Loads the detail of one dictionary entry. loadData writes the id and type into the model's
 * request and starts it; the reply returns through doResponseFromMode and is passed on unchanged
 * by sendResult.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;

public class DictDetailViewModel extends BaseViewModel {

    private final DictDetailModel detailModel = new DictDetailModel(this);

    public void loadData(int id, int type) {
        // The fields are set on the model's own request object before the model's loadData is
        // called.
        DictDetailModel.DictDetailResModel request = (DictDetailModel.DictDetailResModel) detailModel.getRequestWrapModel();
        request.data.id = id;
        request.data.type = type;
        detailModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}

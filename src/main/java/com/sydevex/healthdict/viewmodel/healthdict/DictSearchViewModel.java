/*
 * Runs a dictionary search by keyword, page number and type. loadData fills the model's request
 * and starts it; the reply comes back through doResponseFromMode and is passed on unchanged by
 * sendResult.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.DictSearchModel;

public class DictSearchViewModel extends BaseViewModel {

    private final DictSearchModel searchModel = new DictSearchModel(this);

    public void loadData(String keyword, int pageNo, int type) {
        // Keyword, page and type are written on the model's request object before
        // searchModel.loadData is called.
        DictSearchModel.DictSearchResModel request = (DictSearchModel.DictSearchResModel) searchModel.getRequestWrapModel();
        request.data.keyword = keyword;
        request.data.pageNo = pageNo;
        request.data.type = type;
        searchModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}

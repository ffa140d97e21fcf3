/*
 * Loads the common questions of one type. loadData sets the type on the model's request and starts
 * it, and doResponseFromMode hands the reply on with sendResult.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;

public class ExpertLibraryViewModel extends BaseViewModel {

    private final CommonQuestionModel questionModel = new CommonQuestionModel(this);

    public void loadData(int type) {
        ((CommonQuestionModel.CommonQuestionResModel) questionModel.getRequestWrapModel()).data.type = type;
        // Runs only after the type has been written into the model's request on the line above.
        questionModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}

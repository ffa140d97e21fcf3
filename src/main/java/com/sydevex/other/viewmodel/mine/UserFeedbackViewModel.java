/*
 * Sends one piece of user feedback: commitFeedback puts contact, content and type into the
 * UserFeedbackModel and sends it, and the reply reaches the view through sendResult.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.UserFeedbackModel;

public class UserFeedbackViewModel extends BaseViewModel {

    private final UserFeedbackModel feedbackModel = new UserFeedbackModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void commitFeedback(String contact, String content, int type) {
        // The values are set on the model before loadData so that the request carries them.
        feedbackModel.setFeedback(contact, content, type);
        feedbackModel.loadData();
    }
}

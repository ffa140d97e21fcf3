/*
 * Builds a "Feedback" request with its fields set through setFeedback, and reads the reply as the
 * plain base response. Because the request object is kept, values set later still reach the one
 * the base model holds.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Sends the user's feedback and how to reach them ("Feedback").
 */
public class UserFeedbackModel extends BaseModel {

    private final UserFeedbackReqModel request = new UserFeedbackReqModel();

    public UserFeedbackModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(request);
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    /**
     * Overwrites all three fields at once; calling it again replaces the earlier feedback.
     */
    public void setFeedback(String contact, String content, int type) {
        request.data.contact = contact;
        request.data.content = content;
        request.data.type = type;
    }

    public static class UserFeedbackReqModel extends BaseRequestWrapModel {

        public UserFeedbackReqData data = new UserFeedbackReqData();

        UserFeedbackReqModel() {
            setCmd("Feedback");
        }

        public static class UserFeedbackReqData {
            /** An e-mail address or a QQ number. */
            public String contact;
            public String content;
            /**
             * Stays 0 unless setFeedback sets it.
             */
            public int type;
        }
    }
}

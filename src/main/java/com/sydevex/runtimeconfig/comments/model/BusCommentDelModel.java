/*
 * Holds the comment delete command. The constructor registers a request whose only field is the
 * comment id and an empty reply; callers fill the id and send it through the inherited loadData.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Deletes one of the user's own comments ("BusCommentDel").
 */
public class BusCommentDelModel extends BaseModel {

    public BusCommentDelModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new BusCommentDelResModel());
        setResponseWrapModel(new BusCommentDelRspModel());
    }

    public static class BusCommentDelResModel extends BaseRequestWrapModel {

        public BusCommentDelReqData data = new BusCommentDelReqData();

        /**
         * The package-private constructor sets the command name, so only the outer model creates
         * this request.
         */
        BusCommentDelResModel() {
            setCmd("BusCommentDel");
        }

        public static class BusCommentDelReqData {
            public String id;
        }
    }

    public static class BusCommentDelRspModel extends BaseResponseWrapModel {
    }
}

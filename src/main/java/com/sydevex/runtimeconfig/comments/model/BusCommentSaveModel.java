/*
 * Holds the comment save command. The constructor pairs a request carrying the comment's fields
 * with a reply whose data is one comment item, the same type the comment list uses, so a saved
 * comment can join that list.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * Saves a comment on a block, or a reply to the comment parentId ("BusCommentSave"); the reply
 * holds the comment as it was stored.
 */
public class BusCommentSaveModel extends BaseModel {

    public BusCommentSaveModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new BusCommentSaveResModel());
        setResponseWrapModel(new BusCommentSaveRspModel());
    }

    public static class BusCommentSaveResModel extends BaseRequestWrapModel {

        public BusCommentSaveReqData data = new BusCommentSaveReqData();

        /**
         * Set in the constructor, so every new request already names BusCommentSave, and the outer
         * constructor is the only place that builds one.
         */
        BusCommentSaveResModel() {
            setCmd("BusCommentSave");
        }

        public static class BusCommentSaveReqData {
            public int parentId;
            public String content;
            public String nickName;
            public String blockId;
            public int blockType;
            public int score;
            public List<String> images;
        }
    }

    public static class BusCommentSaveRspModel extends BaseResponseWrapModel {
        public CommentsModel.CommentsRspModel.CommentsRspDataItem data;
    }
}

/*
 * Fills the save or delete request held by its model and starts that model's load. Replies go to
 * sendResult and its answer is returned; nothing is done afterwards.
 */
package com.sydevex.runtimeconfig.comments.viewModel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentDelModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;

import java.util.List;

/**
 * Saves and deletes comments; each reply reaches the screen as onOperationSucc or onOperationFail
 * with the reply of its kind.
 */
public class CommentsViewModel extends BaseViewModel {

    private final BusCommentSaveModel saveModel = new BusCommentSaveModel(this);
    private final BusCommentDelModel delModel = new BusCommentDelModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * All seven fields are overwritten on each call, so nothing from an earlier save carries over.
     * images is sent as given, null included.
     */
    public void busCommentSave(int parentId, String content, String nickName, String blockId, int blockType, int score, List<String> images) {
        BusCommentSaveModel.BusCommentSaveResModel.BusCommentSaveReqData data = ((BusCommentSaveModel.BusCommentSaveResModel) saveModel.getRequestWrapModel()).data;
        data.parentId = parentId;
        data.content = content;
        data.nickName = nickName;
        data.blockId = blockId;
        data.blockType = blockType;
        data.score = score;
        data.images = images;
        saveModel.loadData();
    }

    public void delCommit(String id) {
        ((BusCommentDelModel.BusCommentDelResModel) delModel.getRequestWrapModel()).data.id = id;
        // The id has just replaced any id from an earlier call, so only this comment is sent for
        // deletion.
        delModel.loadData();
    }
}

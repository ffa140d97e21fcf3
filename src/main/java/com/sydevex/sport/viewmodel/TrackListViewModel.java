/*
 * Each public method fills the request body of its own model and calls loadData. Every model
 * answer comes back through doResponseFromMode and is handed to sendResult. The three models are
 * built with this view model as their owner, which is how their responses reach it.
 */
package com.sydevex.sport.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.sport.model.TrackDeleteModel;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackListModel;
import com.sydevex.sport.model.TrackSaveModel;

/**
 * The user's tracks: a page of a type, deleting one, storing one just recorded.
 */
public class TrackListViewModel extends BaseViewModel {

    private final TrackListModel listModel = new TrackListModel(this);
    private final TrackDeleteModel deleteModel = new TrackDeleteModel(this);
    private final TrackSaveModel saveModel = new TrackSaveModel(this);

    public void getTrackListByType(int type, long queryTime) {
        // The request fields must be set before loadData, because loadData sends whatever the
        // wrapper holds at that moment.
        TrackListModel.TrackListResModel request = (TrackListModel.TrackListResModel) listModel.getRequestWrapModel();
        request.data.type = type;
        request.data.queryTime = queryTime;
        listModel.loadData();
    }

    public void delete(long id, int type) {
        TrackDeleteModel.TrackDeleteResModel request = (TrackDeleteModel.TrackDeleteResModel) deleteModel.getRequestWrapModel();
        request.data.id = id;
        request.data.type = type;
        deleteModel.loadData();
    }

    public void save(TrackList track) {
        ((TrackSaveModel.TrackSaveResModel) saveModel.getRequestWrapModel()).data = track;
        saveModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}

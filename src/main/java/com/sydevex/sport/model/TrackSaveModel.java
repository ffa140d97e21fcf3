package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Stores a track just recorded ("TrackSave"); the reply is the stored track, with its id and end
 * time.
 */
public class TrackSaveModel extends BaseModel {

    public TrackSaveModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TrackSaveResModel());
        setResponseWrapModel(new TrackSaveRspModel());
    }

    public static class TrackSaveResModel extends BaseRequestWrapModel {

        public TrackList data;

        TrackSaveResModel() {
            setCmd("TrackSave");
        }
    }

    public static class TrackSaveRspModel extends BaseResponseWrapModel {

        public TrackList data;
    }
}

package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * One page of the user's tracks of a type ("TrackList"), newest first, before the cursor
 * queryTime (0 for the first page); the reply carries the cursor of the next page and the type's
 * total distance.
 */
public class TrackListModel extends BaseModel {

    public TrackListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TrackListResModel());
        setResponseWrapModel(new TrackListRspModel());
    }

    public static class TrackListResModel extends BaseRequestWrapModel {

        public TrackListReqData data = new TrackListReqData();

        TrackListResModel() {
            setCmd("TrackList");
        }

        public static class TrackListReqData {
            public int type;
            public long queryTime;
        }
    }

    public static class TrackListRspModel extends BaseResponseWrapModel {

        public TrackListRspData data;

        public static class TrackListRspData {
            public long queryTime;
            public float totalDistance;
            public List<TrackList> trackList;
        }
    }
}

/*
 * Pairs a "TrackDelete" request, filled through its data fields id and type, with a reply whose
 * data holds totalDistance; the constructor installs both wraps on the BaseModel, so callers only
 * set the request fields before sending.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Deletes one of the user's tracks ("TrackDelete"); the reply carries the type's new total
 * distance.
 */
public class TrackDeleteModel extends BaseModel {

    public TrackDeleteModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TrackDeleteResModel());
        setResponseWrapModel(new TrackDeleteRspModel());
    }

    public static class TrackDeleteResModel extends BaseRequestWrapModel {

        /**
         * Created up front so callers can write id and type directly.
         */
        public TrackDeleteReqData data = new TrackDeleteReqData();

        TrackDeleteResModel() {
            setCmd("TrackDelete");
        }

        public static class TrackDeleteReqData {
            public long id;
            public int type;
        }
    }

    public static class TrackDeleteRspModel extends BaseResponseWrapModel {

        /**
         * Has no initial value, so it stays null until a reply is assigned.
         */
        public TrackDeleteRspData data;

        public static class TrackDeleteRspData {
            public float totalDistance;
        }
    }
}

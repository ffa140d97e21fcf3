package com.sydevex.baseframework.viewmodel;

import com.sydevex.baseframework.model.HwWatchCallModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Tells the server that the watch's key was pressed, with the phone's coordinates when known; the
 * reply needs no answer.
 */
public class HwWatchCallViewModel extends BaseViewModel {

    private final HwWatchCallModel model = new HwWatchCallModel(this);

    public void watchCall(String uuid, String deviceName, String longitude, String latitude) {
        HwWatchCallModel.HwWatchCallReqModel.HwWatchCallReqData data =
                ((HwWatchCallModel.HwWatchCallReqModel) model.getRequestWrapModel()).data;
        data.uuid = uuid;
        data.deviceName = deviceName;
        data.longitude = longitude;
        data.latitude = latitude;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}

/*
 * View model holding two requests, alarms and home data, that both report through the same
 * doResponseFromMode, so one success or failure operation covers either. Views tell them apart by
 * the reply's type, as MainFragment does.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.MyAlarmModel;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HealthHomeViewModel extends BaseViewModel {

    private final MyAlarmModel myAlarmModel = new MyAlarmModel(this);
    private final HomeModel homeModel = new HomeModel(this);

    public void getMyAlarm() {
        myAlarmModel.loadData();
    }

    public void getHomeData() {
        homeModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        // retCode 0 is the only success code; any other code sends onOperationFail.
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}

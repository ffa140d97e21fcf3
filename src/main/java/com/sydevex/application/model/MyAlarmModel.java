/*
 * Sets up the MyAlarm command with a bare request and a response whose data is a list of alarms,
 * each a time and a content kept as plain strings, so any parsing or formatting of the time is up
 * to the caller.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's health reminders ("MyAlarm").
 */
public class MyAlarmModel extends BaseModel {

    public MyAlarmModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("MyAlarm");
        setRequestWrapModel(request);
        setResponseWrapModel(new MyAlarmRspModel());
    }

    public static class MyAlarmRspModel extends BaseResponseWrapModel {

        public List<Alarm> data;

        public static class Alarm {
            public String time;
            public String content;
        }
    }
}

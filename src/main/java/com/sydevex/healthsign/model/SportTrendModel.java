/*
 * Server model for the "SportTrend" command. The request carries only the command, and the
 * response holds a list of SportDay entries, each with a date, step count and distance.
 */
package com.sydevex.healthsign.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's sport by day (cmd "SportTrend").
 */
public class SportTrendModel extends BaseModel {

    public SportTrendModel(BaseViewModel viewModel) {
        super(viewModel);
        // A bare request wrapper is enough, because this query sends no payload beyond the
        // command.
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("SportTrend");
        setRequestWrapModel(request);
        setResponseWrapModel(new SportTrendRspModel());
    }

    public static class SportDay {
        public String date;
        public int steps;
        public double distance;
    }

    public static class SportTrendRspModel extends BaseResponseWrapModel {
        /**
         * One entry per day as the response carries them; null until a response has filled it.
         */
        public List<SportDay> data;
    }
}

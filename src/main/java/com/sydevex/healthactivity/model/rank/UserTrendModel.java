package com.sydevex.healthactivity.model.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * A person's daily sport figures of the last days, oldest first ("UserTrend").
 */
public class UserTrendModel extends BaseModel {

    public UserTrendModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UserTrendResModel());
        setResponseWrapModel(new UserTrendRspModel());
    }

    public static class UserTrendResModel extends BaseRequestWrapModel {

        public UserTrendReqData data = new UserTrendReqData();

        UserTrendResModel() {
            setCmd("UserTrend");
        }

        public static class UserTrendReqData {
            public String personId;
            /**
             * 2 the steps of the last 30 days.
             */
            public int type;
        }
    }

    public static class UserTrendRspModel extends BaseResponseWrapModel {

        public UserTrendRspData data;

        public UserTrendRspData getData() {
            return data;
        }

        public static class UserTrendRspData {
            public List<SportTrend> sportTrend;
        }

        /**
         * One day: steps, metres walked, floors climbed and kilocalories; rankDate is the day,
         * null for a day without data.
         */
        public static class SportTrend {
            public int stepCount;
            public String rankDate;
            public int distance;
            public int floor;
            public int calories;
        }
    }
}

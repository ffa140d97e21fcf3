/*
 * Request/response pair for the ActList command. The constructor installs a request wrapper whose
 * cmd is fixed to "ActList" and a response wrapper whose data is a list of ActModel. A caller sets
 * data.type on the request and calls loadData; reusing the instance overwrites the previous type.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * The company's activities, or those the user takes part in ("ActList").
 */
public class ActListModel extends BaseModel {

    public ActListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActListResModel());
        setResponseWrapModel(new ActListRspModel());
    }

    public static class ActListResModel extends BaseRequestWrapModel {

        /**
         * Created at construction, so callers can set type without a null check.
         */
        public ActListReqData data = new ActListReqData();

        ActListResModel() {
            setCmd("ActList");
        }

        public static class ActListReqData {
            /**
             * 0 all, 1 the user's own.
             */
            public int type;
        }
    }

    public static class ActListRspModel extends BaseResponseWrapModel {
        /**
         * AllActionActivity treats null and empty the same way: it clears the list and shows an
         * empty-state message.
         */
        public ArrayList<ActModel> data;
    }
}

/*
 * Defines the "RecheckSuggest" request and its reply. The request class RecheckResModel takes its
 * cmd as a parameter; AcceptRecheckModel, in the same package, builds it with "AcceptRecheck", so
 * both requests send the same rptId, rptType and childType fields.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The recheck suggestions of one report ("RecheckSuggest"); state 1 once the user accepted them.
 */
public class RecheckSuggestModel extends BaseModel {

    public RecheckSuggestModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new RecheckResModel("RecheckSuggest"));
        setResponseWrapModel(new RecheckSuggestRspModel());
    }

    /**
     * A request about one report, as both recheck cmds send it.
     */
    public static class RecheckResModel extends BaseRequestWrapModel {

        /**
         * Created with the request so that callers fill its fields directly before loading.
         */
        public RecheckReqData data = new RecheckReqData();

        /**
         * Package-private, which still lets AcceptRecheckModel in this package create one with its
         * own cmd.
         */
        RecheckResModel(String cmd) {
            setCmd(cmd);
        }

        public static class RecheckReqData {
            public String rptId;
            public String rptType;
            public String childType;
        }
    }

    public static class RecheckSuggestRspModel extends BaseResponseWrapModel {

        public RecheckSuggestRspData data;

        public static class RecheckSuggestRspData {
            /**
             * RecheckSuggestAdapter.refresh accepts a null list and treats it as empty.
             */
            public List<RecheckItem> item;
            public int state;
        }

        public static class RecheckItem {
            public String name;
            public String suggest;
            public String time;
        }
    }
}

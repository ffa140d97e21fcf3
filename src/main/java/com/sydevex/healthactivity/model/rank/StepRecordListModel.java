/*
 * Request/response pair for the StepRecordList command, which pages through the user's step
 * records. The request holds only a page number. The reply nests a list of day records, each with
 * its own list of item id/value pairs, a check time and a device name. StepRecordViewModel sets
 * the page on one shared instance and calls loadData.
 */
package com.sydevex.healthactivity.model.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * One page of the user's step records, newest first ("StepRecordList").
 */
public class StepRecordListModel extends BaseModel {

    public StepRecordListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new StepRecordListResModel());
        setResponseWrapModel(new StepRecordListRspModel());
    }

    public static class StepRecordListResModel extends BaseRequestWrapModel {

        public StepRecordListReqData data = new StepRecordListReqData();

        StepRecordListResModel() {
            setCmd("StepRecordList");
        }

        public static class StepRecordListReqData {
            /**
             * 1-based.
             */
            public int page;
        }
    }

    public static class StepRecordListRspModel extends BaseResponseWrapModel {

        public StepRecordListRspData data;

        /**
         * Returns the same public field, for callers that use a getter.
         */
        public StepRecordListRspData getData() {
            return data;
        }

        public static class StepRecordListRspData {

            public List<ItemsBeanX> items;

            /**
             * One day's record: its values by item id, when it was taken and by which device.
             */
            public static class ItemsBeanX {
                /**
                 * Values are looked up by itemId, so one day's steps and calories come from
                 * separate entries in this list.
                 */
                public List<ItemsValue> items;
                public long checkTime;
                public String deviceName;

                public static class ItemsValue {
                    /**
                     * SP_STEPCOUNT or SP_CALORIE.
                     */
                    public String itemId;
                    /**
                     * Kept as text, so a reader must parse it before doing arithmetic.
                     */
                    public String itemValue;
                }
            }
        }
    }
}

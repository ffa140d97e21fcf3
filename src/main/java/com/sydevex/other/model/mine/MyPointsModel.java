/*
 * Requests one page of point records. setPageNo writes into the same request object that the base
 * model holds, so the page number a caller sets is the one carried by that request. The reply
 * gives the page it answered, the page count, the user's total and the records.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * One page of the user's point records and their total ("PointsList").
 */
public class MyPointsModel extends BaseModel {

    /**
     * Kept as a field so setPageNo can change the object already passed to setRequestWrapModel.
     */
    private final MyPointsReqModel request = new MyPointsReqModel();

    public MyPointsModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(request);
        setResponseWrapModel(new MyPointsRspModel());
    }

    public void setPageNo(int pageNo) {
        request.data.pageNo = pageNo;
    }

    public static class MyPointsReqModel extends BaseRequestWrapModel {

        public MyPointsReqData data = new MyPointsReqData();

        MyPointsReqModel() {
            setCmd("PointsList");
        }

        public static class MyPointsReqData {
            /**
             * Stays 0 until setPageNo is called.
             */
            public int pageNo;
        }
    }

    public static class MyPointsRspModel extends BaseResponseWrapModel {

        public MyPointsRspData data;

        public static class MyPointsRspData {
            public int pageNo;
            /**
             * With pageNo, it shows whether more pages follow, for example page 2 of 3.
             */
            public int pageCount;
            /** The user's total. */
            public int points;
            /**
             * Stays null if the reply has no records.
             */
            public ArrayList<DataList> dataList;
        }

        public static class DataList {
            /** e.g. "+10", or "-5" for points spent. */
            public String pointsOperation;
            public String createTimeStr;
            public String remarks;
        }
    }
}

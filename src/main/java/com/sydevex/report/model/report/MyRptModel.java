/*
 * Pairs the "MyRpt" request with its reply object. The constructor installs a MyRptResModel whose
 * data object already exists, so a caller sets type, start, page and relateId on it and then
 * loads. The reply's data groups the report list with the lists and count returned alongside it.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's health-check reports of a category ("MyRpt", type 0 for all), with the categories,
 * the relatives whose reports can be seen and the number of physical-exam reports.
 */
public class MyRptModel extends BaseModel {

    public MyRptModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new MyRptResModel());
        setResponseWrapModel(new MyRptRspModel());
    }

    public static class MyRptResModel extends BaseRequestWrapModel {

        /**
         * Created together with the request so that callers can set its fields without a null
         * check.
         */
        public MyRptReqData data = new MyRptReqData();

        /**
         * Package-private and with a fixed cmd, so only code in this package can build one, and it
         * always sends "MyRpt".
         */
        MyRptResModel() {
            setCmd("MyRpt");
        }

        public static class MyRptReqData {
            public int type;
            public int start;
            public int page;
            public String relateId;
        }
    }

    public static class MyRptRspModel extends BaseResponseWrapModel {

        public MyRptRspData data;

        /**
         * Returns the field as it is, which is null until a reply has set it.
         */
        public MyRptRspData getData() {
            return data;
        }

        public static class MyRptRspData {
            public List<Report> rpts;
            public List<RptType> types;
            public List<RelationshipUser> relates;
            public int medNumber;

            public static class RptType {
                public int type;
                public String name;
            }

            public static class RelationshipUser {
                public String relate;
                public String url;
            }
        }
    }
}

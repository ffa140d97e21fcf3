/*
 * Pairs the "MyAnnual" request with its reply object for BaseModel. The request is a plain
 * BaseRequestWrapModel that carries nothing but the cmd, and the reply object is a
 * MyAnnualRspModel whose data holds the list of report entries.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's annual health reports ("MyAnnual").
 */
public class MyAnnualModel extends BaseModel {

    public MyAnnualModel(BaseViewModel viewModel) {
        super(viewModel);
        // The request takes no parameters, so the plain wrapper with only a cmd is enough.
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("MyAnnual");
        setRequestWrapModel(request);
        setResponseWrapModel(new MyAnnualRspModel());
    }

    public static class MyAnnualRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a reply has filled it.
         */
        public MyAnnualRspData data;

        public static class MyAnnualRspData {
            public List<Rpt> rpts;
        }

        public static class Rpt {
            public int type;
            public String rptName;
            public String source;
            public String createTime;
            public String url;
        }
    }
}

/*
 * Fills the report-list request and starts its load, or starts the annual-report load. Either
 * model's reply is passed on through sendResult, and nothing is done after it.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.MyAnnualModel;
import com.sydevex.report.model.report.MyRptModel;

/**
 * The report list: the reports of a category, or the annual reports.
 */
public class MyRptViewModel extends BaseViewModel {

    private final MyRptModel rptModel = new MyRptModel(this);
    private final MyAnnualModel annualModel = new MyAnnualModel(this);

    public void getMyRpt(int type, int start, int page, String relateId) {
        // The four fields are written onto the request data that rptModel itself holds, and
        // loadData then sends them. Each call replaces the values left by the previous one.
        MyRptModel.MyRptResModel.MyRptReqData data = ((MyRptModel.MyRptResModel) rptModel.getRequestWrapModel()).data;
        data.type = type;
        data.start = start;
        data.page = page;
        data.relateId = relateId;
        rptModel.loadData();
    }

    public void getMyAnnual() {
        annualModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}

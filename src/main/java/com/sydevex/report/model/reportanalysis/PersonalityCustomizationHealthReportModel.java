/*
 * Pairs the "AnalysisRptList" request, a plain wrapper that carries only its cmd, with its reply
 * object, whose data lists the candidate reports. PersonalityCustomizationHealthReportAdapter
 * shows each Report's name and execDate and hands the tapped one to its listener.
 */
package com.sydevex.report.model.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The reports that a personalised analysis can start from ("AnalysisRptList"); read_flag 3 marks a
 * report still being read by the doctors.
 */
public class PersonalityCustomizationHealthReportModel extends BaseModel {

    public PersonalityCustomizationHealthReportModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("AnalysisRptList");
        // No parameters are sent, so the plain request wrapper is enough.
        setRequestWrapModel(request);
        setResponseWrapModel(new PersonalityCustomizationHealthReportRspModel());
    }

    public static class PersonalityCustomizationHealthReportRspModel extends BaseResponseWrapModel {

        public PersonalityCustomizationHealthReportRspData data;

        public static class PersonalityCustomizationHealthReportRspData {

            public List<Report> rpts;

            /**
             * Shares its simple name with com.sydevex.baseframework.model.report.Report; the
             * adapter imports this nested class by its full path, so the two should not be
             * confused.
             */
            public static class Report {
                public String id;
                public int type;
                public int child_type;
                public int read_flag;
                public String name;
                public String execDate;
            }
        }
    }
}

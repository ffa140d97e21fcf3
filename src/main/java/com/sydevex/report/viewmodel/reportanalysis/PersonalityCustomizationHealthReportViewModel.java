/*
 * Asks for the personalized health report by starting its model's load. The reply handler passes
 * the model to sendResult and returns its answer, and doSomethingLast does nothing.
 */
package com.sydevex.report.viewmodel.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel;

public class PersonalityCustomizationHealthReportViewModel extends BaseViewModel {

    private final PersonalityCustomizationHealthReportModel model = new PersonalityCustomizationHealthReportModel(this);

    public void getPersonalityCustomizationHealthReport() {
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}

/*
 * Requests online counselor data for a set of service ids and publishes the response only when its
 * return code is 0 or 17. getDoctorGroupList writes the ids into the model's request object and
 * then starts loading, and doResponseFromMode handles the model's response.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;
import com.sydevex.instantmessage.view.consultation.PsychologicalConsultationActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * 心理咨询viewModel
 */

public class PsychologicalConsultationViewModel extends BaseViewModel {

    private PsychologicalConsultationModel mPsychologicalConsultationModel = new PsychologicalConsultationModel(this);

    /**
     * The activity argument is neither stored nor used, because the constructor body is empty.
     */
    public PsychologicalConsultationViewModel(PsychologicalConsultationActivity psychologicalConsultationActivity) {
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel resModel = model.getResponseWrapModel();
        // 0: success, 17: served from local cache
        if (resModel.getRetCode() == 0 || 17 == resModel.getRetCode()) {
            setResultModel(resModel);
            sendOperation("onOperationSucc");
        }

        // True is returned for every code; on any other code nothing is stored and no operation is
        // sent, so the view gets no failure signal.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * 获取线上咨询师的数据
     */
    public void getDoctorGroupList(RTCModuleConfig.PsychologicalConsultationParameter parameter) {
        ((PsychologicalConsultationModel.PsychologicalConsultationResModel) mPsychologicalConsultationModel.getRequestWrapModel()).data.serviceIds = parameter.serviceIds;
        // Loading comes after the assignment, so the request already carries the service ids when
        // it is sent.
        mPsychologicalConsultationModel.loadData();
    }
}

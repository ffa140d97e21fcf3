package com.sydevex.instantmessage.viewmodel.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonElement;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsultationListsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /** Runs the request and waits for the operation that its reply sends, or none. */
    private static String reply(BaseViewModel viewModel, Runnable request) {
        viewModel.mOperationCommand.set(null);
        viewModel.setResultModel(null);
        request.run();
        ServerStandIn.await(() -> viewModel.mResultModel.getValue() != null || viewModel.mOperationCommand.get() != null);
        return viewModel.mOperationCommand.get();
    }

    @Test
    public void myConsultationsWithDataEmptyAndRefused() {
        MyConsultationViewModel viewModel = new MyConsultationViewModel();
        assertEquals("onOperationFail", reply(viewModel, viewModel::getList));

        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        JsonElement mine = server.server.state().getAsJsonObject("consultations").remove("P1");
        assertEquals("onOperationSucc", reply(viewModel, viewModel::getList));
        assertNull(((PersonItemModel.PersonItemRspModel) viewModel.mResultModel.getValue()).data);

        server.server.state().getAsJsonObject("consultations").add("P1", mine);
        assertEquals("onOperationSucc", reply(viewModel, viewModel::getList));
        assertEquals("王医生", ((PersonItemModel.PersonItemRspModel) viewModel.mResultModel.getValue()).data.get(0).chatName);
    }

    @Test
    public void counsellorsOfTheServicesAskedFor() {
        PsychologicalConsultationViewModel viewModel = new PsychologicalConsultationViewModel(null);
        RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
        parameter.serviceIds = "s2,s3";
        assertEquals("onOperationSucc", reply(viewModel, () -> viewModel.getDoctorGroupList(parameter)));
        assertEquals("睡眠咨询组", ((PsychologicalConsultationModel.PsychologicalConsultationRspModel) viewModel.mResultModel.getValue()).data.get(0).groupName);

        parameter.serviceIds = "s9";
        assertEquals("onOperationSucc", reply(viewModel, () -> viewModel.getDoctorGroupList(parameter)));
        assertNull(((PsychologicalConsultationModel.PsychologicalConsultationRspModel) viewModel.mResultModel.getValue()).data);
    }
}

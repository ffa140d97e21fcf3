/*
 * Shows the counsellor groups returned for the parameter in the intent as plain text rows in a
 * vertical LinearLayout built in code. initViews creates that layout, decodes the mParameter
 * string extra through the ARouter SerializationService and hands the result to the view model's
 * request. When onOperationSucc receives the response, it turns each group into one row and passes
 * the rows to MyConsultationActivity.showRows.
 */
package com.sydevex.instantmessage.view.consultation;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;
import com.sydevex.instantmessage.viewmodel.consultation.PsychologicalConsultationViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The counsellor groups online for the services of the parameter, a row each. Nothing in this
 * build opens it: its route does.
 */
@Route(path = "/instantmessage/psychological_consultation")
public class PsychologicalConsultationActivity extends BaseActivity {

    /**
     * Created with this activity as its argument and returned from initViewModel, so the base
     * class and this screen work with one instance.
     */
    private final PsychologicalConsultationViewModel viewModel = new PsychologicalConsultationViewModel(this);
    private LinearLayout list;

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        viewModel.getDoctorGroupList(ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(getIntent().getStringExtra("mParameter"), RTCModuleConfig.PsychologicalConsultationParameter.class));
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        List<String> rows = new ArrayList<>();
        // The cast means a response of any other type fails here with ClassCastException.
        List<PsychologicalConsultationModel.PsychologicalConsultationRspModel.DoctorGroup> groups = ((PsychologicalConsultationModel.PsychologicalConsultationRspModel) baseRspModel).data;
        // A null data list is treated as empty, so showRows gets no rows; a group named A with
        // introduction B gives the row "A  B", with two spaces between.
        for (PsychologicalConsultationModel.PsychologicalConsultationRspModel.DoctorGroup group : groups == null ? new ArrayList<PsychologicalConsultationModel.PsychologicalConsultationRspModel.DoctorGroup>() : groups) {
            rows.add(group.groupName + "  " + group.introduce);
        }
        MyConsultationActivity.showRows(list, rows);
    }
}

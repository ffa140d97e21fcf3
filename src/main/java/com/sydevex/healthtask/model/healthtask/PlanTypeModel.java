/*
 * Asks for the list of plan types with the PlanTypeList command and reads them back as
 * PlanTypeItem entries from the response's data field.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The types of the recommended plans ("PlanTypeList").
 */
public class PlanTypeModel extends BaseModel {

    public PlanTypeModel(BaseViewModel viewModel) {
        super(viewModel);
        // A plain BaseRequestWrapModel is enough because this command adds no payload of its own
        // beyond the command name.
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("PlanTypeList");
        setRequestWrapModel(request);
        setResponseWrapModel(new PlanTypeRspModel());
    }

    public static class PlanTypeRspModel extends BaseResponseWrapModel {

        public List<PlanTypeItem> data;

        public List<PlanTypeItem> getData() {
            return data;
        }
    }
}

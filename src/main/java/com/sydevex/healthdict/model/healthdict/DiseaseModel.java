/*
 * Sends the "DiseaseLibrary" command with no payload, using a plain request wrapper, and reads
 * back a single url in the response data.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Asks where the disease library is ("DiseaseLibrary"): the address of a zip that holds it.
 */
public class DiseaseModel extends BaseModel {

    public DiseaseModel(BaseViewModel viewModel) {
        super(viewModel);
        // A bare BaseRequestWrapModel is enough because the request carries only the command.
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("DiseaseLibrary");
        setRequestWrapModel(request);
        setResponseWrapModel(new DiseaseRspModel());
    }

    public static class DiseaseRspModel extends BaseResponseWrapModel {

        public DiseaseRspData data;

        public static class DiseaseRspData {
            public String url;
        }
    }
}

package com.sydevex.runtimeconfig.scanner;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Asks the server what a scanned or typed code stands for ("AnalyzeQRCode"), with where and for
 * whom it was scanned; the reply names the code and where it leads.
 */
public class AnalyzeQRCodeModel extends BaseModel {

    public AnalyzeQRCodeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AnalyzeQRCodeResModel());
        setResponseWrapModel(new AnalyzeQRCodeRspModel());
    }

    public static class AnalyzeQRCodeResModel extends BaseRequestWrapModel {

        public AnalyzeQRCodeReqData data = new AnalyzeQRCodeReqData();

        AnalyzeQRCodeResModel() {
            setCmd("AnalyzeQRCode");
        }

        public static class AnalyzeQRCodeReqData {
            public String code;
            public String ability;
            public String companyCode;
            public int deviceType;
            public String from;
            public String personId;
        }
    }

    public static class AnalyzeQRCodeRspModel extends BaseResponseWrapModel {

        public AnalyzeQRCodeRspData data;

        public static class AnalyzeQRCodeRspData {
            public String name;
            public ResVO resVO;
        }
    }
}

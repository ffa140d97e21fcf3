/*
 * Server request model that reports the platform's record id under cmd "UrineRecordId". The
 * constructor pairs a request wrapper, which carries one RecordIdData payload, with an empty
 * response wrapper. The caller fills in the id through getData().setRecordId before the request is
 * sent.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Tells the app's server the record id that the urine-test platform gave (cmd "UrineRecordId").
 */
public class UnineSetRecordIdModel extends BaseModel {

    public UnineSetRecordIdModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UnineSetRecordIdResModel());
        setResponseWrapModel(new UnineSetRecordIdRspModel());
    }

    public static class UnineSetRecordIdRspModel extends BaseResponseWrapModel {
    }

    public static class UnineSetRecordIdResModel extends BaseRequestWrapModel {
        /**
         * Final and created with the request, so getData never returns null and each request
         * carries exactly one payload.
         */
        private final RecordIdData data = new RecordIdData();

        /**
         * Package-private, so only the outer model builds this request and sets its fixed cmd.
         */
        UnineSetRecordIdResModel() {
            setCmd("UrineRecordId");
        }

        public RecordIdData getData() {
            return data;
        }

        public static class RecordIdData {
            private String recordId;

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }
        }
    }
}

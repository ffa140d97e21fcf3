/*
 * Builds the "SetUpDataSource" request. The constructor pairs a request wrapper, fixed to that
 * command, with a response subclass that adds no fields. The payload is final and created along
 * with the wrapper, so callers fill it in place through getData() and its setters; they cannot
 * swap it. Fields left unset stay null, or 0 for deviceType.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Makes a bound device the source (isDataSource "1") of the user's data item, or stops it ("0")
 * ("SetUpDataSource").
 */
public class SetUpDataSourceModel extends BaseModel {

    public SetUpDataSourceModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SetUpDataSourceResModel());
        setResponseWrapModel(new SetUpDataSourceRspModel());
    }

    public static class SetUpDataSourceResModel extends BaseRequestWrapModel {

        /**
         * Final and eager, so getData() never returns null, and every caller edits this one
         * instance.
         */
        private final SetUpDataSourceReqData data = new SetUpDataSourceReqData();

        SetUpDataSourceResModel() {
            setCmd("SetUpDataSource");
        }

        public SetUpDataSourceReqData getData() {
            return data;
        }

        public static class SetUpDataSourceReqData {
            private String companyCode;
            private String qrCode;
            private int deviceType;
            private String itemId;
            /**
             * A String flag rather than a boolean, so callers pass its text value; like every
             * setter here, setIsDataSource stores the value unchecked.
             */
            private String isDataSource;
            /**
             * The wearable's user id, sent for the Huawei VPN company only.
             */
            public String deviceUserId;

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setIsDataSource(String isDataSource) {
                this.isDataSource = isDataSource;
            }
        }
    }

    public static class SetUpDataSourceRspModel extends BaseResponseWrapModel {
    }
}

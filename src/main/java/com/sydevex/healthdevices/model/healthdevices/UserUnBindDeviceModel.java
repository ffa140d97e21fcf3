/*
 * Builds the "UserUnBindDevice" request. It names the device by company code, type and serial
 * number sn, together with the user's person id. Callers fill the final payload through getData()
 * and its setters.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Unbinds the user's device with the serial number sn ("UserUnBindDevice").
 */
public class UserUnBindDeviceModel extends BaseModel {

    public UserUnBindDeviceModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UserUnBindDeviceResModel());
        // No response subclass is used, so only the base wrapper's own fields come back.
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    public static class UserUnBindDeviceResModel extends BaseRequestWrapModel {

        /**
         * Created along with the wrapper and never replaced; strings left unset stay null, and
         * deviceType stays 0.
         */
        private final UserUnBindDeviceReqData data = new UserUnBindDeviceReqData();

        UserUnBindDeviceResModel() {
            setCmd("UserUnBindDevice");
        }

        public UserUnBindDeviceReqData getData() {
            return data;
        }

        public static class UserUnBindDeviceReqData {
            private String companyCode;
            private int deviceType;
            private String sn;
            private String personid;

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setPersonid(String personid) {
                this.personid = personid;
            }
        }
    }
}

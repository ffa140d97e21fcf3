/*
 * Builds the "UserBindDevice" request. The constructor pairs a request wrapper, fixed to that
 * command, with a response subclass that adds no fields. The payload is final and created along
 * with the wrapper. Callers get it through getData() and fill it with the setters before the
 * request goes out. Any field left unset stays null, or 0 for deviceType.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Binds the device that a code (scanned or typed) names to the user ("UserBindDevice").
 */
public class UserBindDeviceModel extends BaseModel {

    public UserBindDeviceModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UserBindDeviceResModel());
        setResponseWrapModel(new UserBindDeviceRspModel());
    }

    public static class UserBindDeviceResModel extends BaseRequestWrapModel {

        /**
         * Eager and final, so getData() always returns this one instance, and values set on it
         * stay until they are overwritten.
         */
        private final UserBindDeviceReqData data = new UserBindDeviceReqData();

        UserBindDeviceResModel() {
            setCmd("UserBindDevice");
        }

        public UserBindDeviceReqData getData() {
            return data;
        }

        /**
         * Holds the code read from the device together with its type, id, company code and the
         * user's person id; each setter stores its value as given, with no validation or trimming.
         */
        public static class UserBindDeviceReqData {
            private String qrCode;
            private int deviceType;
            private String deviceId;
            private String companyCode;
            private String personid;
            /**
             * Kept as a String, so its format is whatever the caller passes.
             */
            private String scanTime;
            private String specificDeviceName;

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setPersonid(String personid) {
                this.personid = personid;
            }

            public void setScanTime(String scanTime) {
                this.scanTime = scanTime;
            }

            public void setSpecificDeviceName(String specificDeviceName) {
                this.specificDeviceName = specificDeviceName;
            }
        }
    }

    public static class UserBindDeviceRspModel extends BaseResponseWrapModel {
    }
}

/*
 * Builds the "UpdateMe" request and its response wrapper for BaseModel. The constructor installs
 * both wrappers. A caller sets the height on the request data before loading, and the response
 * data carries a headurl string.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UpdateMeModel extends BaseModel {

    public UpdateMeModel(BaseViewModel viewModel) {
        super(viewModel);
        // Both wrappers are set here once, so UpdateUserHeightViewModel can cast the request and
        // response wrappers to these classes.
        setRequestWrapModel(new UpdateMeResModel());
        setResponseWrapModel(new UpdateMeRspModel());
    }

    public static class UpdateMeRspModel extends BaseResponseWrapModel {
        private UpdateMeRspData data;

        public UpdateMeRspData getData() {
            return data;
        }

        public void setData(UpdateMeRspData data) {
            this.data = data;
        }

        /**
         * The response data holds only headurl, and the height view model here does not read it.
         */
        public static class UpdateMeRspData {
            public String headurl;
        }
    }

    /**
     * The request wrapper sends the command "UpdateMe". Its data object is created when the
     * wrapper is built, so getData never returns null unless setData is given null.
     */
    public static class UpdateMeResModel extends BaseRequestWrapModel {
        UpdateMeReqData data = new UpdateMeReqData();

        /**
         * The constructor is package-private, so only code in this package can create the request
         * wrapper.
         */
        UpdateMeResModel() {
            setCmd("UpdateMe");
        }

        public UpdateMeReqData getData() {
            return data;
        }

        public void setData(UpdateMeReqData data) {
            this.data = data;
        }

        /**
         * The height is a whole number, and any fraction is dropped before it reaches this
         * request.
         */
        public static class UpdateMeReqData {
            private int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}

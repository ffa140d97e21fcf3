package com.sydevex.healthdevices.model.healthdevices;

import android.content.Context;

import com.sydevex.healthdevices.R;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * Where the user's steps can come from: the phone and the bound devices, one of them the source
 * in use ("StepDataSource").
 */
public class StepDataSourceModel extends BaseModel {

    public StepDataSourceModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("StepDataSource");
        setRequestWrapModel(request);
        setResponseWrapModel(new StepDataSourceRspModel());
    }

    public static class StepDataSourceRspModel extends BaseResponseWrapModel {

        private ArrayList<StepDataSourceRspData> data;

        /**
         * The sources, the phone's own counter (which has no device name) named in the app's words.
         */
        public ArrayList<StepDataSourceRspData> getData(Context context) {
            if (data != null) {
                for (StepDataSourceRspData source : data) {
                    if (source.deviceName == null || source.deviceName.isEmpty()) {
                        source.deviceName = context.getString(R.string.step_source_phone);
                    }
                }
            }
            return data;
        }

        public static class StepDataSourceRspData {
            public String deviceName;
            public int deviceType;
            /** "1" for the source in use. */
            public String isDataSource;
        }
    }
}

/*
 * Wires the MaterialHistory command to BaseModel with a bare request, and a response listing
 * entries that each hold a name and a creation time, both kept as the strings received;
 * MaterialHistoryAdapter shows one entry per row.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * The health documents that the user has handed in ("MaterialHistory").
 */
public class MaterialHistoryModel extends BaseModel {

    public MaterialHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("MaterialHistory");
        setRequestWrapModel(request);
        setResponseWrapModel(new MaterialHistoryRspModel());
    }

    public static class MaterialHistoryRspModel extends BaseResponseWrapModel {

        /**
         * Stays null unless the reply fills it.
         */
        public ArrayList<MaterialHistoryRspData> data;

        public static class MaterialHistoryRspData {
            public String materialName;
            public String createTime;
        }
    }
}

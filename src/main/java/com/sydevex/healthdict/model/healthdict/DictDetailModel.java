/*
 * Describes the "DictDetail" exchange. The request's public payload names an entry by id and type.
 * The response holds that entry's sections as a list of title and content pairs, which
 * DictDetailAdapter displays.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * The sections of one dictionary entry ("DictDetail").
 */
public class DictDetailModel extends BaseModel {

    public DictDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DictDetailResModel());
        setResponseWrapModel(new DictDetailRspModel());
    }

    public static class DictDetailResModel extends BaseRequestWrapModel {

        /**
         * Starts with id 0 and type 0; callers set both fields directly before sending.
         */
        public DictDetailReqData data = new DictDetailReqData();

        DictDetailResModel() {
            setCmd("DictDetail");
        }

        public static class DictDetailReqData {
            public int id;
            /**
             * 2 a disease, 3 a common question.
             */
            public int type;
        }
    }

    public static class DictDetailRspModel extends BaseResponseWrapModel {

        /**
         * May be null; a caller passing it to DictDetailAdapter.refresh must check it first, since
         * refresh calls addAll on it.
         */
        public ArrayList<DictDetailRspData> data;

        public ArrayList<DictDetailRspData> getData() {
            return data;
        }

        public static class DictDetailRspData {
            public String title;
            public String content;
        }
    }
}

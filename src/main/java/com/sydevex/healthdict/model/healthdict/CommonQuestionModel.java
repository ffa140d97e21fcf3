/*
 * Describes the "CommonQuestion" exchange. The constructor pairs a request wrapper, fixed to that
 * command, with a response wrapper that holds a list of entries. The request's public payload
 * carries the category id in type. Each entry's type, id, name and url are read through getters,
 * and an entry's type tells a category from an article. Callers set data.type directly before
 * sending.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * The entries of one category of common questions ("CommonQuestion"): sub-categories and
 * articles.
 */
public class CommonQuestionModel extends BaseModel {

    public CommonQuestionModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new CommonQuestionResModel());
        setResponseWrapModel(new CommonQuestionRspModel());
    }

    public static class CommonQuestionResModel extends BaseRequestWrapModel {

        /**
         * Public and non-final, so callers write data.type directly; a fresh payload asks for
         * category 0.
         */
        public CommonQuestionReqData data = new CommonQuestionReqData();

        CommonQuestionResModel() {
            setCmd("CommonQuestion");
        }

        public static class CommonQuestionReqData {
            /**
             * The category's id, 0 the top one.
             */
            public int type;
        }
    }

    public static class CommonQuestionRspModel extends BaseResponseWrapModel {

        /**
         * getData returns this field unchanged, with no copy and no null check.
         */
        public ArrayList<CommonQuestionRspData> data;

        public ArrayList<CommonQuestionRspData> getData() {
            return data;
        }

        public static class CommonQuestionRspData {
            /**
             * 1 a category, else an article at url.
             */
            private int type;
            /**
             * These fields have getters only; nothing in this class sets them.
             */
            private int id;
            private String name;
            private String url;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}

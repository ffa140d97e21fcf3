/*
 * Describes the paged "DictSearch" exchange. The request carries a keyword, a page number and an
 * entry type. The response wraps one page of DictSearchItem results, along with the page count and
 * the number of the page returned. DictSearchAdapter can replace its rows with a page through
 * refresh or append one through add.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * One page of the dictionary entries that hold a keyword ("DictSearch").
 */
public class DictSearchModel extends BaseModel {

    public DictSearchModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DictSearchResModel());
        setResponseWrapModel(new DictSearchRspModel());
    }

    public static class DictSearchResModel extends BaseRequestWrapModel {

        /**
         * Defaults to a null keyword, page 0 and type 0; callers set the fields directly.
         */
        public DictSearchReqData data = new DictSearchReqData();

        DictSearchResModel() {
            setCmd("DictSearch");
        }

        public static class DictSearchReqData {
            public String keyword;
            public int pageNo;
            /**
             * 0 every entry, 2 diseases, 3 common questions.
             */
            public int type;
        }
    }

    public static class DictSearchRspModel extends BaseResponseWrapModel {

        public DictSearchRspData data;

        public static class DictSearchRspData {
            /**
             * Holds this page's items only; comparing pageNo with pageCnt tells whether more pages
             * remain.
             */
            public ArrayList<DictSearchItem> datas;
            public int pageCnt;
            public int pageNo;
        }
    }
}

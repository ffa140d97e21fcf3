/*
 * Requests the contents of one special zone, chosen by the id given to setSpecialId. That id lands
 * in the same request object the base model holds. The reply splits into the banner's adverts, the
 * tiles and the information tabs. Each of these is a list, and each list is null if the reply
 * leaves it out.
 */
package com.sydevex.other.model.special;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * What a special zone holds ("SpecialDetail"): its banner, its tiles and its information tabs.
 */
public class SpecialDetailModel extends BaseModel {

    /**
     * Held as a field so setSpecialId writes into the request already registered with the base
     * model.
     */
    private final SpecialDetailReqModel request = new SpecialDetailReqModel();

    public SpecialDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(request);
        setResponseWrapModel(new SpecialDetailRspModel());
    }

    /**
     * Until this is called, specialId remains 0.
     */
    public void setSpecialId(int specialId) {
        request.data.specialId = specialId;
    }

    public static class SpecialDetailReqModel extends BaseRequestWrapModel {

        public SpecialDetailReqData data = new SpecialDetailReqData();

        SpecialDetailReqModel() {
            setCmd("SpecialDetail");
        }

        public static class SpecialDetailReqData {
            public int specialId;
        }
    }

    public static class SpecialDetailRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply has been read into it.
         */
        public SpecialDetailRspData data;

        public static class SpecialDetailRspData {
            public List<Adver> advers;
            public List<Models> models;
            public List<Cells> cells;

            /** A tile: its name, its picture and where it leads. */
            public static class Models {
                public String name;
                /**
                 * The tile's picture.
                 */
                public String background;
                /**
                 * Where a tap on the tile leads.
                 */
                public ResVO resVO;
            }

            /** An information tab. */
            public static class Cells {
                public String name;
            }
        }
    }
}

/*
 * Declares the Home command, sent with a bare request, and the nested shape of its reply: a count
 * plus a list of sections, each with a display type, an optional title detail and its SpecialModel
 * entries.
 */
package com.sydevex.application.model.home;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The home page of the user's enterprise ("Home"): how many apps the user keeps, and the special
 * zones in sections, each shown in one style under an optional title picture.
 */
public class HomeModel extends BaseModel {

    public HomeModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("Home");
        setRequestWrapModel(request);
        setResponseWrapModel(new HomeRspModel());
    }

    public static class HomeRspModel extends BaseResponseWrapModel {

        public HomeRspData data;

        public static class HomeRspData {

            public int myPrivilegeSize;
            public List<SpecialTitles> specialTitles;

            public static class SpecialTitles {

                /**
                 * The values type is compared against, 1 to 4; any other number matches none of
                 * these constants.
                 */
                public static final int TYPE_SMALL = 1;
                public static final int TYPE_MEDIUM = 2;
                public static final int TYPE_BIG = 3;
                public static final int TYPE_SUPER_BIG = 4;

                public int type;
                public SpecialTitleDetail specialTitleDetail;
                public List<SpecialModel> specials;

                public static class SpecialTitleDetail {
                    public String navUrl;
                    /**
                     * resKey and resValue are the same pair SpecialModel carries for its ResVO.
                     */
                    public int resKey;
                    public String resValue;
                }
            }
        }
    }
}

/*
 * Request and response shapes for the Discovery command, both registered with BaseModel in the
 * constructor. The request carries one field, advertType, which stays null until the caller sets
 * it. The response's data holds the adverts and the activities as two separate lists.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * The advertisements of one place in the app and the enterprise's activities ("Discovery").
 */
public class DiscoveryModel extends BaseModel {

    public enum AdvertType {
        /**
         * The only constant, so advertType is either DISCOVERY or null.
         */
        DISCOVERY
    }

    public DiscoveryModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DiscoveryResModel());
        setResponseWrapModel(new DiscoveryRspModel());
    }

    public static class DiscoveryResModel extends BaseRequestWrapModel {

        public DiscoveryReqData data = new DiscoveryReqData();

        /**
         * Package-private: only this package can build the request, and building it always sets
         * the command.
         */
        DiscoveryResModel() {
            setCmd("Discovery");
        }

        public static class DiscoveryReqData {
            public AdvertType advertType;
        }
    }

    public static class DiscoveryRspModel extends BaseResponseWrapModel {

        public Data data;

        public static class Data {
            public ArrayList<Adver> adverItems;
            public ArrayList<ActModel> activityItems;
        }
    }
}

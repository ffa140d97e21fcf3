package com.sydevex.other.model.apps;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.database.RTCSearchDBUtil;

import java.util.List;

/**
 * The reply to the app list: its sections and how many apps the user may keep.
 */
public class AppModeListModel {

    public static class AppModeListRspModel extends PrivilegeListModel.PrivilegeListRspModel {

        public AppModeListRspData data;

        public static class AppModeListRspData {

            public List<ModeList> modeList;
            public int maxAppSize;

            /**
             * Makes every app findable by the app's search.
             */
            public void saveModelToSearchDB() {
                for (ModeList mode : modeList) {
                    if (mode.appList != null) {
                        RTCSearchDBUtil.saveAppList(mode.appList);
                    }
                }
            }

            public static class ModeList {
                public int orderNum;
                public String modeId;
                public String modeName;
                public List<Privilege> appList;
            }
        }
    }
}

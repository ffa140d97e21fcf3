package com.sydevex.runtimeconfig.moduleconfig;

import com.sydevex.runtimeconfig.comments.model.CommentsModel;

/**
 * The parameters that screens hand to each other through RTCModuleTool (serialized as the
 * "mParameter" extra).
 */
public class RTCModuleConfig {

    public static class SimpleWebParameter {
        public String url;
        public String title;
    }

    public static class ModifyPwdParameter {
        public String mobile;
        /**
         * "3" changes an existing password, "2" sets a first one.
         */
        public String operId;
    }

    public static class ActionParameter {
        public int type;
    }

    public static class MyDevicesParameter {
        public int optype;
        public int deviceType;
    }

    public static class SpecialDetailParameter {
        public int specialId;
        public String specialName;
    }

    public static class NewPictureReportParameter {
        public boolean isShowAllList;
    }

    public static class NewsReplyListParameter {
        /**
         * The main comment, with its replies in children.
         */
        public CommentsModel.CommentsRspModel.CommentsRspDataItem item;
        public int parentId;
        public String blockId;
        public String blockType;
    }

    public static class ScanParameter {
        public String ability;
        public String companyCode;
        public int deviceType;
        public String from;
        public String personId;
    }

    public static class PsychologicalConsultationParameter {
        /**
         * The services whose counsellors are listed, comma separated.
         */
        public String serviceIds;
    }
}

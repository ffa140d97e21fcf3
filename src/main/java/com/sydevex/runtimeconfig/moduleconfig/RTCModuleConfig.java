package com.sydevex.runtimeconfig.moduleconfig;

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

    public static class StepTargetParameter {
        /** The user's daily step target now. */
        public int target;
    }
}

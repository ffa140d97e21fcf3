package com.sydevex.runtimeconfig.moduleconfig;

import java.io.Serializable;
import java.util.List;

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

    public static class DictDetailParameter {
        public int id;
        public int type;
        public String title;
    }

    public static class DictSearchParameter {
        public int type;
        public String keyword;
    }

    public static class TaskPlanSearchParameter {
    }

    public static class HealthPlanDetailParameter {
        /**
         * 1 a recommended plan, 2 the user's own, 4 a plan from a report, 5 only to be read.
         */
        public int detailType;
        public String rptId;
    }

    /**
     * A sign-in activity's days and sessions that can be booked.
     */
    public static class SignInParameter implements Serializable {
        public List<ActSchedule> actScheduleList;
        public String endDate;
        public String actAddress;

        public static class ActSchedule implements Serializable {
            public String reserveDate;
            public List<ActScheduleItems> items;
        }

        public static class ActScheduleItems implements Serializable {
            public int id;
            public String reserveTimeRange;
            /**
             * 0 means no limit.
             */
            public int maxPersonCount;
            public int reservePersonCount;
            public boolean reserved;
            public boolean isSelect;
        }
    }

    public static class DeviceInfoParameter {
        public String deviceId;
        public String personid;
        public int deviceType;
        public String goodsId;
        public String deviceName;
        public String deviceInfo;
        public String deviceLogo;
        public String deviceBanner;
        public int isBind;
        public String params1;
        public String params2;
        public String realtName;
        public String companyCode;
        public String cardId;
        public int from;
        public boolean onlySportDevice;
    }
}

package com.sydevex.runtimeconfig.moduleconfig;

import com.sydevex.runtimeconfig.comments.model.CommentsModel;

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

    /**
     * The blood-fat detail screen.
     */
    public static final String BLOOD_FAT_DETAIL = "/healthsign/blood_fat_detail";

    /**
     * A blood-sugar reading of the Dnurse meter: mmol/L, the row of R.array.glu_type it was taken
     * at, and its time "yyyy-MM-dd HH:mm:ss".
     */
    public static class DnurseResultParameter {
        public float value;
        public int index;
        public String time;
        public String notes;
    }

    public static class DnurseMeasureParameter {
        public boolean reMeasure;
    }

    /**
     * The notes of a record (notesType, its server id); from tells which screen asks.
     */
    public static class MemoParameter {
        public String notesType;
        public String serviceId;
        public String memos;
        public int from;
    }

    /**
     * realmModelId 0 shows the latest record.
     */
    public static class BloodFatDetailParameter {
        public long realmModelId;
        public boolean showRight;
    }

    public static class BloodFatTrendParameter {
        public com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel item;
    }

    public static class BodyWeightParameter {
        public long realmModelId;
        public boolean onlyRead;
    }

    public static class ECGDetailParameter {
        public long id;
    }

    /**
     * An ECG kept as pictures: their addresses, comma-separated.
     */
    public static class ECGTrendParameter implements Serializable {
        public String imgUrl;
        public String date;
        public String name;
        public String desc;
        public String deviceName;
        public String companyCode;
    }

    /**
     * One urine-test item (its id) over time.
     */
    public static class UrineRoutineListParameter {
        public String type;
        public String title;
    }

    public static class ChoosePicParameter {
        public int size;
        public boolean canChangePhoto;
    }

    public static class ReportWebParameter {
        public String url;
        public boolean isShowPersonalCustom;
        public boolean showBottomByH5;
    }

    public static class AnalysisParameter {
        public String reportId;
        public int type;
        public int childType;
    }

    public static class RecheckSuggestParameter {
        public String rptId;
        public int rptType;
        public int childType;
    }

    public static class StepTargetParameter {
        /** The user's daily step target now. */
        public int target;
    }
}

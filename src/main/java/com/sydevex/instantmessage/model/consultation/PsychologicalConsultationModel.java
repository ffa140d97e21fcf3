/*
 * Describes one request and its reply for the counsellor group list. The constructor hands the
 * base model a request wrapper whose cmd is DoctorGroupList and a response wrapper whose data is a
 * list of groups. The request carries the chosen service ids in one string; each reply entry has a
 * groupId, groupName, headImg and introduce.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The counsellor groups online for the services asked for ("DoctorGroupList"); retCode 17 when
 * there are none.
 */
public class PsychologicalConsultationModel extends BaseModel {

    public PsychologicalConsultationModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PsychologicalConsultationResModel());
        setResponseWrapModel(new PsychologicalConsultationRspModel());
    }

    public static class PsychologicalConsultationResModel extends BaseRequestWrapModel {

        /**
         * Created up front, so callers can set serviceIds without a null check.
         */
        public PsychologicalConsultationReqData data = new PsychologicalConsultationReqData();

        PsychologicalConsultationResModel() {
            setCmd("DoctorGroupList");
        }

        public static class PsychologicalConsultationReqData {
            /**
             * Every requested id travels in this one string; how several ids are joined is up to
             * the caller.
             */
            public String serviceIds;
        }
    }

    public static class PsychologicalConsultationRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a reply fills it in.
         */
        public List<DoctorGroup> data;

        public static class DoctorGroup {
            public String groupId;
            public String groupName;
            public String headImg;
            public String introduce;
        }
    }
}

package com.sydevex.healthsign.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's ECG reminders (cmd "EcgUserTask"): operate 1 creates the task sent, 2 lists them.
 */
public class EcgUserTaskModel extends BaseModel {

    public EcgUserTaskModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new EcgUserTaskResModel());
        setResponseWrapModel(new EcgUserTaskRspModel());
    }

    /**
     * A reminder: at time ("HH:mm") on the week days of week ("1|3", 1 Monday to 7 Sunday).
     */
    public static class EcgUserTask {
        public int operate;
        public long taskId;
        public String time;
        public String week;
    }

    public static class EcgUserTaskResModel extends BaseRequestWrapModel {
        public EcgUserTask data = new EcgUserTask();

        EcgUserTaskResModel() {
            setCmd("EcgUserTask");
        }
    }

    public static class EcgUserTaskRspModel extends BaseResponseWrapModel {
        public List<EcgUserTask> data;
    }
}

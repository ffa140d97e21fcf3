/*
 * Backs an ECG reminder screen. query and create both fill the request held by one shared
 * EcgUserTaskModel, set its operate code and start loadData. The model's reply comes back through
 * doResponseFromMode, which stores it as the result and sends a success or failure operation.
 * getWeek turns a stored weekday string into the label the view shows.
 */
package com.sydevex.healthsign.viewmodel;

import android.text.TextUtils;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.model.EcgUserTaskModel;

public class EcgNotifyViewModel extends BaseViewModel {

    /**
     * The single model for this view model; it holds the request object that query and create both
     * edit, so successive calls share and overwrite the same request data.
     */
    private final EcgUserTaskModel model = new EcgUserTaskModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();

        // Replies from any other model are neither stored nor announced, yet the method still
        // returns true.
        if (baseModel instanceof EcgUserTaskModel) {
            this.setResultModel(wrapModel);
            // A nonzero retCode counts as failure; the result is stored before either operation is
            // sent, so whoever receives it can already read it.
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void query() {
        EcgUserTaskModel.EcgUserTaskResModel reqModel = (EcgUserTaskModel.EcgUserTaskResModel) model.getRequestWrapModel();
        // Operate 2 marks a query; it reuses whatever data the request already holds, which after
        // create is the very task object passed there.
        reqModel.data.operate = 2;
        model.loadData();
    }

    public void create(EcgUserTaskModel.EcgUserTask userTask) {
        EcgUserTaskModel.EcgUserTaskResModel reqModel = (EcgUserTaskModel.EcgUserTaskResModel) model.getRequestWrapModel();
        // Operate 1 marks a create; the caller's task object itself becomes the request data, so
        // later changes to it reach the request.
        userTask.operate = 1;
        reqModel.data = userTask;
        model.loadData();
    }

    // Days come as "1|2|..." with 1 for Monday; seven matched days read as "every day".
    public String getWeek(String weekValue) {
        String defaultWeekValue = "不重复";
        if (TextUtils.isEmpty(weekValue)) {
            return defaultWeekValue;
        }
        StringBuilder weekBuilder = new StringBuilder();
        String[] weeks = weekValue.split("\\|");
        int lengthCount = 0;
        // Tokens other than "1" to "7" are skipped, so "1|9|3" yields "周一,周三".
        for (String v : weeks) {
            switch (v) {
                case "1":
                    weekBuilder.append("周一");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "2":
                    weekBuilder.append("周二");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "3":
                    weekBuilder.append("周三");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "4":
                    weekBuilder.append("周四");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "5":
                    weekBuilder.append("周五");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "6":
                    weekBuilder.append("周六");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
                case "7":
                    weekBuilder.append("周天");
                    weekBuilder.append(",");
                    lengthCount++;
                    break;
            }
        }
        // lengthCount counts matched tokens, not distinct days, so any seven matches give the
        // every-day label; otherwise the trailing comma is cut off, and if no token matched the
        // default label is returned.
        if (weekBuilder.length() != 0) {
            return lengthCount == 7 ? "每天" : weekBuilder.substring(0, weekBuilder.length() - 1);
        } else {
            return defaultWeekValue;
        }
    }
}

/*
 * Sends three kinds of request about the user's privilege (app) list, each through a model owned
 * by this view model: loading the list, saving an order and reporting a click. Each public method
 * fills its model's request and then calls loadData. Replies are handled in doResponseFromMode,
 * which does not tell the three models apart.
 */
package com.sydevex.other.viewmodel.apps;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.model.privilege.PrivilegeModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.apps.PrivilegeListModel;
import com.sydevex.other.model.apps.PrivilegeSortModel;

import java.util.List;

public class PrivilegeListViewModel extends BaseViewModel {

    private final PrivilegeListModel listModel = new PrivilegeListModel(this);
    private final PrivilegeSortModel sortModel = new PrivilegeSortModel(this);
    private final PrivilegeModel privilegeModel = new PrivilegeModel(this);

    public void getPrivilegeList() {
        listModel.loadData();
    }

    /**
     * Saves these apps, in their orderNum, as the user's own.
     */
    public void savePrivilegeList(List<Privilege> list) {
        // This list lives inside the sort model's own request and is reused on every save, so it
        // is cleared first; without that, apps from an earlier save would be sent again.
        List<PrivilegeSortModel.PrivilegeSortResModel.SortItem> items = ((PrivilegeSortModel.PrivilegeSortResModel) sortModel.getRequestWrapModel()).data.appList;
        items.clear();
        // Only id and orderNum are copied, in the order of the given list; e.g. two apps with
        // orderNum 1 and 2 become two SortItems with those numbers.
        for (Privilege privilege : list) {
            PrivilegeSortModel.PrivilegeSortResModel.SortItem item = new PrivilegeSortModel.PrivilegeSortResModel.SortItem();
            item.id = privilege.id;
            item.orderNum = privilege.orderNum;
            items.add(item);
        }
        // Sent only after the list is complete.
        sortModel.loadData();
    }

    public void privilegeClickOnline(int id) {
        ((PrivilegeModel.PrivilegeResModel) privilegeModel.getRequestWrapModel()).data.id = id;
        privilegeModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        // Only retCode 0 counts as success; any other code, from any of the three models, gives
        // onOperationFail.
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}

/*
 * Holds a "PrivilegeSort" request whose body is a list of id and order-number pairs, and a reply
 * read as the plain base response. The request is created in the constructor and stored in the
 * base model, with no setter here to fill it.
 */
package com.sydevex.other.model.apps;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the user's own apps in their order ("PrivilegeSort").
 */
public class PrivilegeSortModel extends BaseModel {

    public PrivilegeSortModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PrivilegeSortResModel());
        setResponseWrapModel(new PrivilegeSortRspModel());
    }

    public static class PrivilegeSortResModel extends BaseRequestWrapModel {

        /**
         * Starts with an empty list so items can be added without a null check.
         */
        public PrivilegeSortReqData data = new PrivilegeSortReqData();

        /**
         * Package-private, so only code in this package can create this request.
         */
        PrivilegeSortResModel() {
            setCmd("PrivilegeSort");
        }

        public static class PrivilegeSortReqData {
            public List<SortItem> appList = new ArrayList<>();
        }

        public static class SortItem {
            /**
             * Together with orderNum, it gives one app's id and its place in the saved order.
             */
            public int id;
            public int orderNum;
        }
    }

    public static class PrivilegeSortRspModel extends BaseResponseWrapModel {
    }
}

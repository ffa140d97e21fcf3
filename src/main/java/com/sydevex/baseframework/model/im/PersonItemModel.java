/*
 * Fetches the user's consultation list. The constructor sets the "PersonItemList" command and an
 * empty PersonItemRspModel, whose class BaseModel parses the reply into.
 */
package com.sydevex.baseframework.model.im;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * The user's consultations ("PersonItemList"): one conversation a row, with its last message;
 * retCode 17 when there are none.
 */
public class PersonItemModel extends BaseModel {

    public PersonItemModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("PersonItemList");
        setRequestWrapModel(request);
        setResponseWrapModel(new PersonItemRspModel());
    }

    public static class PersonItemRspModel extends BaseResponseWrapModel {

        /**
         * One entry per conversation. Null after a network error, when BaseModel builds an empty
         * reply, so check retCode before reading it.
         */
        public List<PersonItem> data;

        public static class PersonItem {
            public String chatName;
            public String headImg;
            public String lastMsgText;
            public String lastMsgTime;
            /**
             * 0 when the server omits it, since Gson leaves an absent int at its default.
             */
            public int unReadMsgs;
        }
    }
}

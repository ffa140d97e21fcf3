package com.sydevex.baseframework.model.privilege;

import com.sydevex.baseframework.model.ResVO;

/**
 * An app (service) that the enterprise offers its staff. selectFlag 1 marks one of the user's own
 * apps.
 */
public class Privilege {

    public int id;
    public int orderNum;
    public int selectFlag;
    public int showPromoteFlag;
    public int type;
    public String name;
    public String logo;
    public ResVO resVO;
}

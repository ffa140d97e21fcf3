package com.sydevex.baseframework.view.common.pop;

/**
 * One choice of a popup list: its kind and the text shown.
 */
public class PlanTypeItem {

    private int typeid;
    private String typename;

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}

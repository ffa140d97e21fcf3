package com.sydevex.baseframework.view.common.pop;

/**
 * A type of health plan.
 */
public class PlanTypeItem {

    private int typeid;
    private String typename;

    public int getTypeid() {
        return typeid;
    }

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

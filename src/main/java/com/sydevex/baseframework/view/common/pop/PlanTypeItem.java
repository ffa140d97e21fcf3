package com.sydevex.baseframework.view.common.pop;

/**
 * A choice of a popup list: a type of health plan, or a relative whose reports open at url.
 */
public class PlanTypeItem {

    private int typeid;
    private String typename;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

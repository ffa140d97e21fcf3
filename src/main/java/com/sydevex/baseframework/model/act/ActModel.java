package com.sydevex.baseframework.model.act;

/**
 * One company activity as the activity lists show it.
 */
public class ActModel {

    public String actName;
}

package com.sydevex.baseframework.model;

/**
 * Where a tile, banner or title leads: resKey says what kind of target, resValue which one.
 */
public class ResVO {

    /**
     * resValue is a web address.
     */
    public static final int RES_WEB = 1;

    public int resKey;
    public String resValue;
}

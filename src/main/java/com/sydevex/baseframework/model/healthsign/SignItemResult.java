/*
 * A urine-test item's normal range and level, as strings filled by Gson.
 */
package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * An item's normal range and its level: "0" is normal.
 */
public class SignItemResult implements Serializable {

    /**
     * Kept as text, so a numeric comparison needs parsing first; null when the reply omits the
     * bound.
     */
    private String normalMinValue;
    private String normalMaxValue;
    private String level;

    public String getNormalMinValue() {
        return normalMinValue;
    }

    public String getNormalMaxValue() {
        return normalMaxValue;
    }

    public String getLevel() {
        return level;
    }
}

/*
 * Mutable holder filled by TrendAndStaticLogic.getStaticInfoByData, which sets the three values;
 * the caller then sets name and type. On the weight page, type "2" marks the BMI row. Values that
 * are never set stay 0.
 */
package com.sydevex.healthsign.healthTool;

/**
 * A statistics row: the highest, lowest and average value of a sign; type "1" is weight.
 */
public class StaticEntity {

    private String name;
    private String type;
    /**
     * The values are doubles even though they are computed from float readings.
     */
    private double highValue;
    private double lowValue;
    private double averageValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getHighValue() {
        return highValue;
    }

    public void setHighValue(double highValue) {
        this.highValue = highValue;
    }

    public double getLowValue() {
        return lowValue;
    }

    public void setLowValue(double lowValue) {
        this.lowValue = lowValue;
    }

    public double getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(double averageValue) {
        this.averageValue = averageValue;
    }
}

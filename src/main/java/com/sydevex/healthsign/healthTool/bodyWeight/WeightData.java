/*
 * Plain data holder for one weight record: its time, device name, weight, height, BMI and note.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

public class WeightData {
    public String recordTime;
    public String deviceName;
    // 体重
    public double weight;
    // 身高
    public double height;
    // 体质指数
    public double bmi;
    // 备注
    public String note;
}

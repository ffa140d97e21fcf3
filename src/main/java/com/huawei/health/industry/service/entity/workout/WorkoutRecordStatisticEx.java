package com.huawei.health.industry.service.entity.workout;

/**
 * One extension field of a workout statistic: its number and its text value.
 */
public class WorkoutRecordStatisticEx {
    private String fieldName;
    private String fieldValue;

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}

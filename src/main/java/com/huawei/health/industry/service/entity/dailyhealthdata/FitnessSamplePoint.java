/*
 * Holds six activity values for one sample, on top of the start time it inherits from
 * BaseSamplePoint. In this class the fields have setters only, with no getters.
 */
package com.huawei.health.industry.service.entity.dailyhealthdata;

/**
 * Activity of one sample: steps, calories, distance, climbed height, exercise heart rate and
 * intensity.
 */
public class FitnessSamplePoint extends BaseSamplePoint {
    /**
     * All values are plain ints, stored as given, with no unit conversion or range check here.
     */
    private int exerciseIntensity;
    private int heartRate;
    private int step;
    private int calorie;
    private int distance;
    private int height;

    public void setExerciseIntensity(int exerciseIntensity) {
        this.exerciseIntensity = exerciseIntensity;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

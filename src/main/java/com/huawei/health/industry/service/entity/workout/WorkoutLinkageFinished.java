/*
 * Mutable workout summary, filled one field at a time through setters and then turned into JSON by
 * generateWorkoutFinishedJsonResult, with one key per field. Values pass through with no unit
 * change or range check. Any field never set goes out as 0.
 */
package com.huawei.health.industry.service.entity.workout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The summary the watch sends when a linked workout ends.
 */
public class WorkoutLinkageFinished {
    private int workoutRecordId;
    private int workoutRecordCalorie;
    private int workoutRecordDistance;
    private int workoutRecordSpeed;
    private int workoutHrAbsPeakMin;
    private int workoutHrAbsPeakMax;
    private int workoutLoadPeak;
    private int workoutEtrainingEffect;
    private int workoutMaxMet;
    private int workoutRecoveryTime;
    private int workoutType;
    /**
     * Start and end times are longs whose unit is not fixed here; they reach the JSON unchanged.
     */
    private long startTime;
    private long endTime;
    private long workoutRecordStep;
    private long workoutRecordTotalTime;
    private long workoutClimb;
    private long workoutExerciseDuration;

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    public void setWorkoutRecordCalorie(int workoutRecordCalorie) {
        this.workoutRecordCalorie = workoutRecordCalorie;
    }

    public void setWorkoutRecordDistance(int workoutRecordDistance) {
        this.workoutRecordDistance = workoutRecordDistance;
    }

    public void setWorkoutRecordSpeed(int workoutRecordSpeed) {
        this.workoutRecordSpeed = workoutRecordSpeed;
    }

    public void setWorkoutHrAbsPeakMin(int workoutHrAbsPeakMin) {
        this.workoutHrAbsPeakMin = workoutHrAbsPeakMin;
    }

    public void setWorkoutHrAbsPeakMax(int workoutHrAbsPeakMax) {
        this.workoutHrAbsPeakMax = workoutHrAbsPeakMax;
    }

    public void setWorkoutLoadPeak(int workoutLoadPeak) {
        this.workoutLoadPeak = workoutLoadPeak;
    }

    public void setWorkoutEtrainingEffect(int workoutEtrainingEffect) {
        this.workoutEtrainingEffect = workoutEtrainingEffect;
    }

    public void setWorkoutMaxMet(int workoutMaxMet) {
        this.workoutMaxMet = workoutMaxMet;
    }

    public void setWorkoutRecoveryTime(int workoutRecoveryTime) {
        this.workoutRecoveryTime = workoutRecoveryTime;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setWorkoutRecordStep(long workoutRecordStep) {
        this.workoutRecordStep = workoutRecordStep;
    }

    public void setWorkoutRecordTotalTime(long workoutRecordTotalTime) {
        this.workoutRecordTotalTime = workoutRecordTotalTime;
    }

    public void setWorkoutClimb(long workoutClimb) {
        this.workoutClimb = workoutClimb;
    }

    public void setWorkoutExerciseDuration(long workoutExerciseDuration) {
        this.workoutExerciseDuration = workoutExerciseDuration;
    }

    /**
     * Builds a fresh object on each call, so later setter calls do not change a result already
     * returned. The declared JSONException comes from the put calls.
     */
    public JSONObject generateWorkoutFinishedJsonResult() throws JSONException {
        JSONObject result = new JSONObject();
        // Each key string is the name clients see. Renaming a field leaves the output unchanged,
        // but editing a key here changes what clients receive.
        result.put("workoutRecordId", workoutRecordId);
        result.put("workoutRecordCalorie", workoutRecordCalorie);
        result.put("workoutRecordDistance", workoutRecordDistance);
        result.put("workoutRecordSpeed", workoutRecordSpeed);
        result.put("workoutHrAbsPeakMin", workoutHrAbsPeakMin);
        result.put("workoutHrAbsPeakMax", workoutHrAbsPeakMax);
        result.put("workoutLoadPeak", workoutLoadPeak);
        result.put("workoutEtrainingEffect", workoutEtrainingEffect);
        result.put("workoutMaxMet", workoutMaxMet);
        result.put("workoutRecoveryTime", workoutRecoveryTime);
        result.put("workoutType", workoutType);
        // From here on, fields are put as longs, so large values keep their full precision instead
        // of being cut to int.
        result.put("startTime", startTime);
        result.put("endTime", endTime);
        result.put("workoutRecordStep", workoutRecordStep);
        result.put("workoutRecordTotalTime", workoutRecordTotalTime);
        result.put("workoutClimb", workoutClimb);
        result.put("workoutExerciseDuration", workoutExerciseDuration);
        // The object is not cached; a second call builds an equal but separate one.
        return result;
    }
}

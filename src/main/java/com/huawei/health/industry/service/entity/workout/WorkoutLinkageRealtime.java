/*
 * Holds one sample of heart rate, steps, calories and a timestamp, filled through setters and
 * turned into a JSON object whose four keys match the field names.
 */
package com.huawei.health.industry.service.entity.workout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The running figures of a workout in progress, as the watch reports them each second.
 */
public class WorkoutLinkageRealtime {
    private int heartRate;
    private int step;
    private int calorie;
    private long timestamp;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Builds a new JSONObject on each call; fields never set come out as 0 because Java
     * zero-initialises them.
     */
    public JSONObject generateJsonResult() throws JSONException {
        return new JSONObject().put("heartRate", heartRate).put("step", step).put("calorie", calorie)
            .put("timestamp", timestamp);
    }
}

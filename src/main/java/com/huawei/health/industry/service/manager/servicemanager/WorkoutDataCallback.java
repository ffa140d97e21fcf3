package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.api.DataListener;

/**
 * Hands the workouts synced after the watch's workout event to the update callback.
 */
public class WorkoutDataCallback implements DataListener {
    private final WorkoutUpdateCallback updateCallback;

    public WorkoutDataCallback(WorkoutDataFetcher fetcher, WorkoutUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    @Override
    public void onResult(int resultCode, String data) {
        updateCallback.onResult(resultCode, data);
    }
}

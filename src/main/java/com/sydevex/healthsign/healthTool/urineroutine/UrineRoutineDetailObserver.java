package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * Told on the main thread whether a test's result could be had.
 */
public interface UrineRoutineDetailObserver {
    void onGetDetailSuccess(UrineRoutineDetailEntity detailEntity);

    void onGetDetailFail(int errno, String error);
}

/*
 * Callbacks sent to registered observers once an image upload finishes.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

public interface UrineRoutineUploadObserver {
    void onUploadSuccess(int recordId, long created);
    void onUploadFail(int errno, String error);
}

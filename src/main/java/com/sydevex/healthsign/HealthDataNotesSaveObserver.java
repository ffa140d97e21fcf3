/*
 * Callback through which HealthNotesSaveLogic passes each save-button message to observers.
 */
package com.sydevex.healthsign;

public interface HealthDataNotesSaveObserver {
    void onBtnSaveClick(String msg);
}

package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * Told on the main thread how binding the user to the urine-test platform went.
 */
public interface UrineRoutineBindObserver {
    void onBindNiaoDaifuSuccess(String token);

    void onBindNiaoDaifuFail(int errno, String error);
}

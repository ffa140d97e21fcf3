package com.sydevex.baseframework.service.location;

/**
 * A result of BFWLocationService, posted on EventBus: the fix, or why there is none.
 */
public class LocationChangeEvent {

    public LocateStatus status;
    public double latitude;
    public double longitude;
    /**
     * The caller's name for the request this answers.
     */
    public String callbackMethodName;

    public enum LocateStatus {
        LOCATE_STATUS_SUCCESS,
        LOCATE_STATUS_FAIL_LOCATE,
        LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION,
        LOCATE_STATUS_FAIL_NO_APP_PERMISSION
    }
}

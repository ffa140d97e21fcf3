package com.sydevex.baseframework.model.base;

/**
 * A reply of the app's server. retCode 0 is success, 17 means there is no data.
 */
public class BaseResponseWrapModel {

    private int retCode;
    private String message;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

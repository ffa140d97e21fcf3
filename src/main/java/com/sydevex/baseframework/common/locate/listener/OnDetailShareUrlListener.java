package com.sydevex.baseframework.common.locate.listener;

/**
 * detail share url listener
 */
public interface OnDetailShareUrlListener {
    /**
     * ILocation uses this for both share URLs and reverse geocoding results.
     */
    void onSuccess(String path);
    void onFail(String message);
}

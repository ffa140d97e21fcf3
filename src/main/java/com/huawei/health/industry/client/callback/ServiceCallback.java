package com.huawei.health.industry.client.callback;

/**
 * The answer to one client call: an error code (0 success) and its result text.
 */
public interface ServiceCallback {
    void onResult(int errorCode, String result);
}

package com.huawei.health.industry.service.api;

/**
 * In-process listener of a result code and its data.
 */
public interface DataListener {
    void onResult(int resultCode, String data);
}

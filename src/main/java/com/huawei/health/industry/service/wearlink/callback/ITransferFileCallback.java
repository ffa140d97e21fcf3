package com.huawei.health.industry.service.wearlink.callback;

/**
 * Result of a file transfer from a watch: a result code, and the file's path when it came.
 */
public interface ITransferFileCallback {
    void onTransferResult(int resultCode, String filePath);
}

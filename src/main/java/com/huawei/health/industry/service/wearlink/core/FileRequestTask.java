/*
 * A Runnable that asks UniteDeviceMgr for one file from a watch, named by the RequestFileInfo. It
 * reports the outcome once to the callback, on whatever thread runs the task.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.ITransferFileCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.RequestFileInfo;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import java.io.File;

/**
 * Fetches a file the watch holds; 0 and its path, or 1 when the watch has no such file.
 */
public class FileRequestTask implements Runnable {
    private final UniteDevice device;
    private final RequestFileInfo requestFileInfo;
    private final ITransferFileCallback callback;

    public FileRequestTask(WearLinkEngine engine, UniteDevice device, RequestFileInfo requestFileInfo,
        ITransferFileCallback callback) {
        this.device = device;
        this.requestFileInfo = requestFileInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The lookup uses the device's identify and the request's file name.
        File file = UniteDeviceMgr.getInstance().requestFile(device.getIdentify(), requestFileInfo.fileName);
        // A null file becomes code 1 with an empty path, so the callback never receives a null
        // path.
        callback.onTransferResult(file == null ? 1 : 0, file == null ? "" : file.getPath());
    }
}

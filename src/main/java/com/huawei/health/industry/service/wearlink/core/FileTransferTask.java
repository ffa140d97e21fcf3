/*
 * A Runnable that asks UniteDeviceMgr to cancel one queued file for a watch. It passes the device
 * kit's answer straight to the P2pCancelTransferCallback, on the thread that runs the task.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.manager.servicemanager.P2pCancelTransferCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

/**
 * Takes a file still in the queue for a watch app out of it, and tells the result.
 */
public class FileTransferTask implements Runnable {
    private final CommonFileInfo fileInfo;
    private final UniteDevice device;
    private final P2pCancelTransferCallback callback;

    public FileTransferTask(WearLinkEngine engine, CommonFileInfo fileInfo, UniteDevice device,
        P2pCancelTransferCallback callback) {
        this.fileInfo = fileInfo;
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The file is picked out by device identify, destination package name and file name
        // together.
        callback.onResult(UniteDeviceMgr.getInstance().cancelFile(device.getIdentify(),
            fileInfo.getDestinationPackageName(), fileInfo.getFileName()));
    }
}

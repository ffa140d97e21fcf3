/*
 * Holds three separate single-thread executors. Work submitted to one of them runs one task at a
 * time in submission order and never waits behind the other two. UnpairTask is a job for them that
 * unpairs a watch by its identify.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads the link's longer operations run on: P2P and device tasks, and file transfers.
 */
public class WearLinkEngine {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Executor taskExecutor = Executors.newSingleThreadExecutor();

    public final ExecutorService fileExecutor = Executors.newSingleThreadExecutor();

    /**
     * Unpairs a watch.
     */
    public static class UnpairTask implements Runnable {
        private final UniteDevice device;

        public UnpairTask(WearLinkEngine engine, UniteDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            // The unpair call happens on the executor's thread, not the caller's.
            UniteDeviceMgr.getInstance().unpair(device.getIdentify());
        }
    }
}

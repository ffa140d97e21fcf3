package com.huawei.health.industry.service.manager.devicemanager.handshake;

import java.util.concurrent.CountDownLatch;

/**
 * A handshake step that waits for the user's start-up settings (command 5.1.48) from the watch.
 */
public class StartupGuideUserSettingCommand {
    public byte[] responseData;

    public final CountDownLatch responseLatch = new CountDownLatch(1);
}

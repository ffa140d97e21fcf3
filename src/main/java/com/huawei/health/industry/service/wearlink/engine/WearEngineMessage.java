package com.huawei.health.industry.service.wearlink.engine;

import com.huawei.unitedevice.constant.WearEngineModule;
import com.huawei.wearengine.p2p.Message;

/**
 * A P2P message for a system app of the watch.
 */
public class WearEngineMessage {
    public WearEngineModule module;

    public String packageName;

    public String appType;

    public Message message;
}

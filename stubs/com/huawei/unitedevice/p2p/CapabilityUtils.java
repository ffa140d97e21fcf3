// Stand-in for the united device kit's capability check (not served).
package com.huawei.unitedevice.p2p;

import com.huawei.unitedevice.entity.UniteDevice;

public class CapabilityUtils {
    public static boolean checkSupportCapability(UniteDevice device, int capability) {
        return device != null && device.getCapability() != null && device.getCapability().isSupport(capability);
    }
}

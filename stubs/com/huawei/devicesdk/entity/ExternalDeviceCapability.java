// Stand-in for the device SDK's capability report of a watch (not served): the flags of its
// protocol version and the numbered capabilities it declares.
package com.huawei.devicesdk.entity;

import com.huawei.hwcommonmodel.datatypes.DeviceCapability;

import java.util.Set;

public class ExternalDeviceCapability {
    private final DeviceCapability compatibleCapacity;
    private final Set<Integer> capabilities;

    public ExternalDeviceCapability(DeviceCapability compatibleCapacity, Set<Integer> capabilities) {
        this.compatibleCapacity = compatibleCapacity;
        this.capabilities = capabilities;
    }

    public DeviceCapability getCompatibleCapacity() {
        return compatibleCapacity;
    }

    public boolean isSupport(int capability) {
        return capabilities.contains(capability);
    }
}

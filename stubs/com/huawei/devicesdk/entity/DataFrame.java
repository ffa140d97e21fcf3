// Stand-in for the device SDK's inbound frame (not served): service id, command id, then payload.
package com.huawei.devicesdk.entity;

public class DataFrame {
    private final byte[] frames;

    public DataFrame(byte[] frames) {
        this.frames = frames;
    }

    public byte[] getFrames() {
        return frames;
    }
}

// Stand-in for the united device kit's wear engine modules (not served).
package com.huawei.unitedevice.constant;

public enum WearEngineModule {
    MOTION_TRACK_MODULE
}

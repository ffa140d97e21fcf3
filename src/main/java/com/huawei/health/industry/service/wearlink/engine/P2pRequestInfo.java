package com.huawei.health.industry.service.wearlink.engine;

/**
 * A P2P request to a watch app: the app (package and signing fingerprint) and what goes to it.
 */
public class P2pRequestInfo {
    public String peerPkgName;

    public String peerFingerPrint;

    public String payLoad;

    public String filePath;
}

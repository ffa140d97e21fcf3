/*
 * Immutable description of both ends of a P2P file transfer. equals and hashCode cover all four
 * fields, so instances can key a hash map or set. Two instances match only when both packages and
 * both fingerprints agree.
 */
package com.huawei.health.industry.service.entity;

import java.util.Objects;

/**
 * The two ends of a P2P file transfer: this app and the watch app, each by package and
 * signing fingerprint.
 */
public class P2pFileInfo {
    private final String srcPkgName;
    private final String srcFingerPrint;
    private final String peerPkgName;
    private final String peerFingerPrint;

    public P2pFileInfo(String srcPkgName, String srcFingerPrint, String peerPkgName, String peerFingerPrint) {
        this.srcPkgName = srcPkgName;
        this.srcFingerPrint = srcFingerPrint;
        this.peerPkgName = peerPkgName;
        this.peerFingerPrint = peerFingerPrint;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof P2pFileInfo)) {
            return false;
        }
        P2pFileInfo that = (P2pFileInfo) other;
        // Objects.equals allows any field to be null; two nulls in the same position count as
        // equal.
        return Objects.equals(srcPkgName, that.srcPkgName) && Objects.equals(srcFingerPrint, that.srcFingerPrint)
            && Objects.equals(peerPkgName, that.peerPkgName) && Objects.equals(peerFingerPrint, that.peerFingerPrint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(srcPkgName, srcFingerPrint, peerPkgName, peerFingerPrint);
    }
}

// Stand-in for the united device kit's request for a file kept on the watch (not served).
package com.huawei.unitedevice.hwcommonfilemgr.entity;

public class RequestFileInfo {
    public String fileName;
}

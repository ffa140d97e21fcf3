// Stand-in for the device kit's broadcast constants (not served): the permission that keeps the
// kit's broadcasts inside this app.
package com.huawei.hwcommonmodel.constants;

public class LocalBroadcast {
    public static final String PERMISSION_LOCAL_BROADCAST = "com.huawei.health.industry.permission.LOCAL_BROADCAST";
}

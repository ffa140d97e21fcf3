// Stand-in for the device kit's older number helpers (com.huawei.hwcommonmodel.util, not served):
// the same parsing as com.huawei.hwcommonmodel.utils.CommonUtil.
package com.huawei.hwcommonmodel.util;

public class CommonUtil {

    public static int parseIntByRadix(String text) {
        return com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(text);
    }

    public static long parseLongByRadix(String text) {
        return com.huawei.hwcommonmodel.utils.CommonUtil.parseLongByRadix(text);
    }
}

// Stand-in for the device kit's number helpers (com.huawei.hwcommonmodel.utils, not served).
package com.huawei.hwcommonmodel.utils;

import android.os.Build;

public class CommonUtil {

    /** A hex number, or -1 when the text is no number. */
    public static int parseIntByRadix(String text) {
        return parseIntByRadix(text, 16);
    }

    public static int parseIntByRadix(String text, int radix) {
        return (int) parse(text, radix);
    }

    public static long parseLongByRadix(String text) {
        return parse(text, 16);
    }

    private static long parse(String text, int radix) {
        try {
            return Long.parseLong(text, radix);
        } catch (NumberFormatException | NullPointerException e) {
            return -1L;
        }
    }

    /** Whether bit index of the little-end-first bitmap is set. */
    public static boolean isSupport(byte[] bitmap, int index) {
        return bitmap != null && index >= 0 && index / 8 < bitmap.length
                && ((bitmap[index / 8] >> (index % 8)) & 1) == 1;
    }

    public static boolean isHuaweiSystem() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

/*
 * Closes any Closeable without throwing: null is ignored, and an IOException from close is logged
 * as a warning and swallowed.
 */
package com.huawei.health.industry.service.logmodel.utils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams quietly.
 */
public class StreamUtil {
    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            LogUtil.w("StreamUtil", "close stream failed.");
        }
    }
}

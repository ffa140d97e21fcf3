// Stand-in for the device SDK's collection helper (not served).
package com.huawei.devicesdk.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

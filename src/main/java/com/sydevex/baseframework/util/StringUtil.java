/*
 * Treats null and the zero-length string alike as empty; blank text is not empty.
 */
package com.sydevex.baseframework.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

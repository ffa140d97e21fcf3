/*
 * Checks whether a named file exists in a folder, and moves a file to a new path.
 */
package com.sydevex.baseframework.util;

import java.io.File;

public class BFWFileUtil {

    public static boolean existSameFile(String dir, String name) {
        return new File(dir, name).exists();
    }

    public static boolean renameFile(String from, String to) {
        // renameTo reports a failed move as false rather than throwing.
        return new File(from).renameTo(new File(to));
    }
}

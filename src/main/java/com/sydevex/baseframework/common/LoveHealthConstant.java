package com.sydevex.baseframework.common;

import java.io.File;

public class LoveHealthConstant {

    /**
     * The app's folder for downloaded and taken files (the update package, photos), ending in a
     * separator.
     */
    public static final String FILE_PATH = new File(ArchitectureApplication.getContext().getFilesDir(), "download").getPath() + File.separator;
}

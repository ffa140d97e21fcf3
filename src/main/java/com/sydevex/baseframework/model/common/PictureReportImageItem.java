package com.sydevex.baseframework.model.common;

import java.io.Serializable;

/**
 * A picture the user picked, by its path on the device.
 */
public class PictureReportImageItem implements Serializable {

    private String path;

    public PictureReportImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

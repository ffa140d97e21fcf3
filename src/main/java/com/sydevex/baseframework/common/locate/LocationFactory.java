/*
 * Hands out one shared ILocation, backed by GdLocationUtil.
 */
package com.sydevex.baseframework.common.locate;

import com.sydevex.baseframework.common.locate.gaode.GdLocationUtil;
import com.sydevex.baseframework.common.locate.listener.ILocation;

public class LocationFactory {

    /**
     * Loaded on the first getILocation call, so the instance is created lazily and only once,
     * under JVM class-initialisation locking.
     */
    private static final class LocationHolder {
        public static ILocation iLocation = new GdLocationUtil();
    }

    public static ILocation getILocation() {

        return LocationHolder.iLocation;
    }
}

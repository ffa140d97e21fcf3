/*
 * Hands out one shared IMap, a GdMapUtil built lazily on the first getMap call through a static
 * holder class.
 */
package com.sydevex.baseframework.common.map;

import com.sydevex.baseframework.common.map.gaode.GdMapUtil;
import com.sydevex.baseframework.common.map.listener.IMap;

public class MapFactory {

    public static IMap getMap() {
        return MapHolder.iMap;
    }


    private static final class MapHolder {
        public static IMap iMap = new GdMapUtil();
    }
}

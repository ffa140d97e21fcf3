/*
 * Callback fired once the map finishes loading, as forwarded by setOnMapLoadedCallback.
 */
package com.sydevex.baseframework.common.map.listener;

public interface IMapLoadedCallback {
    void onMapLoaded();
}

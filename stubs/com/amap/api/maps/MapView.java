// Stand-in for the AMap 3D map SDK (see MapsInitializer): the view that holds one map.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the AMap MapView, this draws only a plain background and calls the map-loaded listener on
 * every onResume.
 */
public class MapView extends View {

    private final AMap map = new AMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        map.resumed = true;
        if (map.loadedListener != null) {
            map.loadedListener.onMapLoaded();
        }
    }

    public void onPause() {
        map.resumed = false;
    }

    public void onDestroy() {
        map.destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

package com.sydevex.baseframework.common.map.listener;

import android.graphics.Bitmap;

public interface ISnapShotListener {
    /**
     * Receives the map screenshot, cut to the visible rectangle when one is given, whatever
     * status the map reported; a failed screenshot is not handed on.
     */
    void onSnapshotReady(Bitmap bitmap);
}

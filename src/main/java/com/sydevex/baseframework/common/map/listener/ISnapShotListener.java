package com.sydevex.baseframework.common.map.listener;

import android.graphics.Bitmap;

public interface ISnapShotListener {
    /**
     * Receives the full map screenshot, whatever status the map reported.
     */
    void onSnapshotReady(Bitmap bitmap);
}

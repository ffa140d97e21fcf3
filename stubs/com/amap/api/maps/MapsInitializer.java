// Stand-in for the AMap 3D map SDK (com.amap.api.maps), a renderer: the served 3dmap lacks the
// privacy calls the app makes. It keeps what the app puts on the map (camera, overlays, settings)
// and draws nothing but a plain background; distances are computed for real.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Refuses before the user's privacy consent, as the SDK does. */
    public static void initialize(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("privacy not agreed");
        }
    }
}

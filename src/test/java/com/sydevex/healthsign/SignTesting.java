package com.sydevex.healthsign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.testing.ServerStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The health-sign tests' start: signed in as the server stand-in's first account with an empty
 * local store; screens opened by their routes, the store filled by a sync with the server.
 */
public final class SignTesting {

    public static void loggedIn() {
        DatabaseSDKProvider.getInstance().close();
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson(
                "{\"personId\":\"P1\",\"name\":\"张三\",\"height\":172}", User.class));
    }

    /** The server's records of the user come into the local store. */
    public static void synced() {
        int before = RTCHealthDataTable.getAllByType("ECG").size();
        HealthDataViewModel.getInstance().healthDataSync();
        ServerStandIn.await(() -> RTCHealthDataTable.getAllByType("ECG").size() > before);
    }

    /** The screen at the route, with the parameter (or none), brought up. */
    public static <T extends Activity> T open(String path, Object parameter, Class<T> type) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (parameter != null) {
            postcard.withObject("mParameter", parameter);
        }
        postcard.navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        return ServerStandIn.next(type);
    }

    /** The routes that the app asked for, in order. */
    public static List<String> launches() {
        return ShadowLog.getLogsForTag("CLog").stream().map(l -> l.msg).filter(m -> m.startsWith("launch "))
                .map(m -> m.substring(7)).collect(Collectors.toList());
    }
}

package com.sydevex.baseframework.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.UserCache;

import java.lang.reflect.Method;

public class ArchitectureApplication extends Application {

    public static Application application;
    public static UserCache mUserCache;
    public static APPCache mAPPCache;
    /**
     * The wearable that the wear services report; no name while there is none.
     */
    public static HwWearConfig mHwWearConfig = new HwWearConfig();
    /**
     * Heights in pixels of the home page's two app pages ("my apps", the app list), which the
     * pager between them blends while it scrolls; 0 until known.
     */
    public static int heightMy;
    public static int heightList;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mUserCache = new UserCache(this);
        mAPPCache = new APPCache(this);
        registerActivityLifecycleCallbacks(XActivityStack.getInstance());
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter finds the tables that arouter-compiler writes by scanning the APK's dex files, or
     * through its build-time register step. Neither runs here, so the tables are registered the way
     * that step registers them.
     */
    private static void registerRoutes() {
        ARouter.logger = new DefaultLogger();
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"arouterapi", "app"}) {
                for (String table : new String[]{"Root", "Providers"}) {
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context getContext() {
        return application;
    }

    /**
     * The app's name as its texts use it.
     */
    public static String getAppNameSimple() {
        return getAppName();
    }

    public static String getAppName() {
        return application.getPackageManager().getApplicationLabel(application.getApplicationInfo()).toString();
    }
}

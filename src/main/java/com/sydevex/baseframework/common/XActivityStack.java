/*
 * Singleton lifecycle listener that keeps a list of live activities. Each activity is added when
 * created and removed when destroyed, so the last element is the newest screen still open.
 * finishAllActivity finishes every tracked activity and empties the list.
 */
package com.sydevex.baseframework.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first; the Application registers it for their lifecycles.
 */
public class XActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final XActivityStack INSTANCE = new XActivityStack();
    /**
     * Kept in creation order; only onActivityCreated, onActivityDestroyed and finishAllActivity
     * change it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static XActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * The screen opened last that is still open, or null.
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Iterating over a copy means the loop is not disturbed if a destroy callback removes an
        // entry from the list while it runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once, before any destroy callbacks arrive; their later removals
        // find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an activity that is not in the list leaves the list unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

/*
 * Tracks the current foreground Activity for the ad code in static state with no locking.
 * addActivity records a live Activity as current and appends a weak reference to it to a list.
 * removeActivity clears the current slot when it holds that Activity and drops the matching list
 * entry. setCurrentActivity overwrites the slot and leaves the list as it is.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityTracker {

    /**
     * Strong static reference: it holds the last added or set Activity until replaced, or until
     * removeActivity removes that Activity.
     */
    private static Activity currentActivity;
    
    // 使用弱引用列表
    private static List<WeakReference<Activity>> activities = new java.util.ArrayList<>();

    /**
     * A null or already destroyed Activity is ignored, so neither the current slot nor the list
     * changes.
     */
    public static void addActivity(Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        currentActivity = activity;
        // 使用弱引用，避免内存泄漏
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        activities.add(activityRef);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Entries are matched by reference identity, and entries whose referent has already been
     * collected are passed over.
     */
    public static void removeActivity(Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (currentActivity == activity) {
            currentActivity = null;
        }
        // 移除对应的弱引用
        WeakReference<Activity> refToRemove = null;
        for (WeakReference<Activity> activityRef : activities) {
            if (activityRef != null && activityRef.get() != null && activityRef.get() == activity) {
                refToRemove = activityRef;
                break;
            }
        }
        if (refToRemove != null && refToRemove.get() != null) {
            activities.remove(refToRemove);
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}

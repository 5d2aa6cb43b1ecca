/*
 * Keeps one process-wide stack of live activities in creation order, so the last element is the
 * newest screen. BaseActivity pushes itself in onCreate and removes itself in onDestroy. The
 * lookups scan from the top, and popUntilClass finishes screens from the top down. The singleton
 * and the stack are created lazily and nothing is locked, so calls belong on the UI thread.
 */
package com.lorrato.drivertestapp.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理App中的全部Activity栈
 *
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    /**
     * Static and null until the first pushActivity, so the lookups return null before any screen
     * has been pushed.
     */
    private static Stack<Activity> activityStack;

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public Activity getTopActivity() {
        Activity activity = null;
        if (activityStack != null && !activityStack.empty()) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

    public Activity findActivityByClass(Class clazz) {
        if (activityStack == null) {
            return null;
        }
        // Walks from the top so the newest instance of a class wins; the match is on the exact
        // class name, so subclasses do not count.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().getName().equals(clazz.getName())) {
                return activity;
            }
        }
        return null;
    }

    public Activity popUntilAndGetTop(Class clazz) {
        popUntilClass(clazz);
        return getTopActivity();
    }

    public boolean isTopActivity(Class cls) {
        Activity activity = getTopActivity();
        if (activity.getClass().getName().endsWith(cls.getName())) {
            return true;
        }
        return false;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    public void popUntilClass(Class clazz) {
        // Each finishActivity removes the current top, so the next pass sees a new one; with
        // [Home, A, B], popUntilClass(Home) finishes B, then A, and stops at Home. With no match
        // the stack is emptied.
        for (; ; ) {
            Activity act = getTopActivity();
            if (act != null) {
                if (!act.getClass().getName().equals(clazz.getName())) {
                    finishActivity(act);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void finishAllActivities() {
        // Walks backwards because finishActivity removes each entry; forward indexing would skip
        // every other screen.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            finishActivity(activity);
        }
    }
}

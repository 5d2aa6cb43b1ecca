package com.brivatec.gremorelib.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, where the ad SDK objects live.
 */
public class ThreadHelper {

    /**
     * Bound to the main looper when the class loads, so callers may post from any thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Even a zero delay runs after the message being handled now.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}

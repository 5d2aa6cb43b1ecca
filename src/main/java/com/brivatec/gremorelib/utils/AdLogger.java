/*
 * Writes info-level logcat lines under a fixed tag plus label, and only when the SDK reports debug
 * mode.
 */
package com.brivatec.gremorelib.utils;

import android.util.Log;

import com.brivatec.gremorelib.outmanager.SdkFacade;

public class AdLogger {

    private static final String TAG = "AdV2Info";

    public static void log(String label, String msg) {
        if (!SdkFacade.isDebug()) {
            return;
        }
        Log.i(TAG + ":::" + label, msg);
    }
}

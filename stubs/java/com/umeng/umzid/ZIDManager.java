/*
 * Stand-in for Umeng's asms component (umeng-asms, not served here). The served common SDK looks
 * this class up by reflection (UMConfigure.init, UMUtils, internal.c) and calls getInstance(),
 * getZID(Context) and getSDKVersion(); without it Umeng's full init stops with a failure toast.
 * The stand-in obtains no device id (that comes from Umeng's server): both answers are empty.
 */
package com.umeng.umzid;

import android.content.Context;

public class ZIDManager {
    private static final ZIDManager INSTANCE = new ZIDManager();

    public static ZIDManager getInstance() {
        return INSTANCE;
    }

    public String getZID(Context context) {
        return "";
    }

    public String getSDKVersion() {
        return "";
    }
}

// Stand-in for the ad SDK's (Pangle CSJ / GroMore) entry point, which is not served. Starting needs a
// prior init with a context and a config; it then reports success at once (no network is reached)
// and hands out the stand-in ad manager, whose ads are plain placeholders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static Context context;
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context;
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (context == null || config == null) {
            ready = false;
            if (callback != null) {
                callback.fail(-1, "init was not called with a context and a config");
            }
            return;
        }
        ready = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}

// Stand-in for the ad SDK's (Pangle CSJ / GroMore) entry point, which is not served. Starting reports
// success at once (no network is reached); from then on the SDK is ready and hands out the stand-in
// ad manager, whose ads are plain placeholders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        // Never calls fail here, unlike the SDK's start.
        ready = true;
        callback.success();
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

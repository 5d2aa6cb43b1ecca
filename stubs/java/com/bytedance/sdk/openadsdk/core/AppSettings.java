// Stand-in for the ad SDK's (Pangle CSJ) app settings, which come from the SDK's server: with no
// server, preloading stays off.
package com.bytedance.sdk.openadsdk.core;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public boolean isPreloadEnabled() {
        return false;
    }
}

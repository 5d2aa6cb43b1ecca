// Stand-in for the ad SDK's (Pangle CSJ) preload settings: enabled, with the cache mode PreloadTask
// reads (0 = default cache, 1 = memory cache).
package com.bytedance.sdk.openadsdk.core.model;

public class LoadSettingsFactory {

    public static LoadSettings createDefault() {
        return new LoadSettings(true, 0);
    }

    public static LoadSettings createPrimary() {
        return new LoadSettings(true, 1);
    }

    public static class LoadSettings {
        private final boolean enabled;
        private final int mode;

        public LoadSettings(boolean enabled, int mode) {
            this.enabled = enabled;
            this.mode = mode;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getMode() {
            return mode;
        }
    }
}

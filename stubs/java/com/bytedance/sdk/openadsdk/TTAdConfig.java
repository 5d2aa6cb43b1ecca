// Stand-in for the ad SDK's (Pangle CSJ / GroMore) start configuration, which is not served: the
// stand-in reaches no network and collects no device data, so the settings have nothing to steer.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        /**
         * Ignored here; the SDK requires it.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

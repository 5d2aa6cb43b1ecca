// Stand-in for the ad SDK's (Pangle CSJ / GroMore) start configuration, which is not served: it only
// carries what the library sets.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;
    private final boolean useMediation;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.useMediation = builder.useMediation;
        this.customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private boolean useMediation;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}

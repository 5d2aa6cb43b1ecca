// Stand-in for the GroMore mediation privacy settings of the ad SDK, which is not served: the library
// overrides both and calls super; the stand-in reads neither.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}

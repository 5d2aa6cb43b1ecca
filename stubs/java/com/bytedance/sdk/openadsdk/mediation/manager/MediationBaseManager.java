// Stand-in for the GroMore mediation manager of a loaded ad (ad SDK, not served): the ad is ready
// until destroyed, and its shown eCPM is the stand-in's fixed placeholder info.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();
    private boolean destroyed;

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}

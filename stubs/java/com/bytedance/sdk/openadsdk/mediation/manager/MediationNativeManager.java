// Stand-in for the GroMore mediation manager of a native feed ad (ad SDK, not served): the stand-in's
// feed ads are all express (rendered by the SDK into one view).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public boolean isExpress() {
        return true;
    }
}

// Stand-in for the GroMore mediation manager of a full-screen ad (ad SDK, not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {
}

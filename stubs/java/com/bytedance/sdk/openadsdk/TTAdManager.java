// Stand-in for the ad SDK's (Pangle CSJ / GroMore) ad manager, which is not served: it hands out
// loaders that serve placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

// Stand-in for the ad SDK's (Pangle CSJ) preload cache factory: gives the default cache of the type.
package com.bytedance.sdk.openadsdk.core.request;

import com.bytedance.sdk.openadsdk.core.preload.DefaultPreloadCache;
import com.bytedance.sdk.openadsdk.core.preload.PreloadCache;

public class PreloadCacheFactory {
    public static PreloadCache create(int type) {
        return new DefaultPreloadCache(type);
    }
}

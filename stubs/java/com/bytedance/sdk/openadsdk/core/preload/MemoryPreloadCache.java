// Stand-in for the ad SDK's (Pangle CSJ) in-memory preload cache: keeps its entries in the
// PreloadManager of its type, like DefaultPreloadCache.
package com.bytedance.sdk.openadsdk.core.preload;

public class MemoryPreloadCache extends DefaultPreloadCache {
    public MemoryPreloadCache(int type) {
        super(type);
    }
}

// Stand-in for the ad SDK's (Pangle CSJ) disk preload cache: writes no files; keeps its entries in
// the PreloadManager of its type, like DefaultPreloadCache.
package com.bytedance.sdk.openadsdk.core.preload;

public class DiskPreloadCache extends DefaultPreloadCache {
    public DiskPreloadCache(int type) {
        super(type);
    }
}

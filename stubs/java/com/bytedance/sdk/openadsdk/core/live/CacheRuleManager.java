// Stand-in for the ad SDK's (Pangle CSJ) cache rules: an entry is uncacheable (state 3) once its
// expiry (seconds) has passed, otherwise cacheable (state 0).
package com.bytedance.sdk.openadsdk.core.live;

import com.bytedance.sdk.openadsdk.core.model.CacheEntry;

public class CacheRuleManager {
    private static final CacheRuleManager INSTANCE = new CacheRuleManager();

    public static CacheRuleManager getInstance() {
        return INSTANCE;
    }

    public int getCacheState(CacheEntry cacheEntry) {
        if (cacheEntry.getExpiry() > 0 && cacheEntry.getExpiry() <= System.currentTimeMillis() / 1000) {
            return 3;
        }
        return 0;
    }
}

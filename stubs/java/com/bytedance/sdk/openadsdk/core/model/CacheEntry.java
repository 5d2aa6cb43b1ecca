// Stand-in for the ad SDK's (Pangle CSJ) preload cache entry: a key, its content and an expiry in
// seconds (0 = none set).
package com.bytedance.sdk.openadsdk.core.model;

public class CacheEntry {
    private final String key;
    private final Object content;
    private long expiry;

    public CacheEntry(String key, Object content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public Object getContent() {
        return content;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}

// Stand-in for the ad SDK's (Pangle CSJ) handler that loads from the preload cache.
package com.bytedance.sdk.openadsdk.core.loader.handler;

import com.bytedance.sdk.openadsdk.core.request.PreloadTask;

public class CacheLoadHandler extends LoadHandler {
    public CacheLoadHandler(PreloadTask task) {
        super(task);
    }
}

// Stand-in for the ad SDK's (Pangle CSJ) preload load handler, made for the task it loads for;
// PreloadTask only creates it.
package com.bytedance.sdk.openadsdk.core.loader.handler;

import com.bytedance.sdk.openadsdk.core.request.PreloadTask;

public class LoadHandler {
    public LoadHandler(PreloadTask task) {
    }
}

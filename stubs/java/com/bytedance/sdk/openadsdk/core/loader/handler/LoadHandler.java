// Stand-in for the ad SDK's (Pangle CSJ) preload load handler: holds the task it loads for.
package com.bytedance.sdk.openadsdk.core.loader.handler;

import com.bytedance.sdk.openadsdk.core.request.PreloadTask;

public class LoadHandler {
    protected final PreloadTask task;

    public LoadHandler(PreloadTask task) {
        this.task = task;
    }
}

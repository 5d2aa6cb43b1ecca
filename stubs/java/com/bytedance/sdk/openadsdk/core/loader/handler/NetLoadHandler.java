// Stand-in for the ad SDK's (Pangle CSJ) handler that loads from the network.
package com.bytedance.sdk.openadsdk.core.loader.handler;

import com.bytedance.sdk.openadsdk.core.request.PreloadTask;

public class NetLoadHandler extends LoadHandler {
    public NetLoadHandler(PreloadTask task) {
        super(task);
    }
}

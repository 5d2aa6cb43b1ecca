// Stand-in for the ad SDK's (Pangle CSJ) preload request type; the project's preload files only
// pass it along.
package com.bytedance.sdk.openadsdk.api.preload.request;

public class PreloadRequest {
}

// Stand-in for the ad SDK's (Pangle CSJ / GroMore) constants, which are not served: only the
// orientation the library asks for.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** Portrait. */
    int VERTICAL = 1;
}

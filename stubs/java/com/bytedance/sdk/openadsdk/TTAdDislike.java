// Stand-in for the ad SDK's (Pangle CSJ) dislike dialog types, which are not served. The stand-in's
// placeholder ads have no dislike menu, so the callback is never called.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

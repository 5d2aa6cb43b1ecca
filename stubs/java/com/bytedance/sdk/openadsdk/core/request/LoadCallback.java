// Stand-in for the ad SDK's (Pangle CSJ) load callback that MainThreadCallback wraps.
package com.bytedance.sdk.openadsdk.core.request;

public interface LoadCallback {
    void onSuccess(Object result);

    void onError(int code, String msg);

    void onComplete(Object result);
}

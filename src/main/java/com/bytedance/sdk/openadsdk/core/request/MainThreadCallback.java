/*
 * Wraps a LoadCallback so that success, error and completion are each handed to
 * ExecutorHelper.execute as a Runnable, instead of being passed straight to the delegate on the
 * caller's stack.
 */
package com.bytedance.sdk.openadsdk.core.request;

import com.bytedance.sdk.openadsdk.util.ExecutorHelper;

public class MainThreadCallback implements LoadCallback {
    /**
     * This may be null. Each Runnable checks it only when it runs, so a null delegate turns every
     * callback into a no-op.
     */
    private LoadCallback delegate;

    public MainThreadCallback(LoadCallback loadCallback) {
        this.delegate = loadCallback;
    }

    @Override
    public void onSuccess(final Object result) {
        // The arguments are captured as final locals, so the Runnable later delivers the same
        // values the caller passed.
        ExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (MainThreadCallback.this.delegate != null) {
                    MainThreadCallback.this.delegate.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void onError(final int code, final String msg) {
        ExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (MainThreadCallback.this.delegate != null) {
                    MainThreadCallback.this.delegate.onError(code, msg);
                }
            }
        });
    }

    @Override
    public void onComplete(final Object result) {
        ExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (MainThreadCallback.this.delegate != null) {
                    MainThreadCallback.this.delegate.onComplete(result);
                }
            }
        });
    }
}

// Stand-in for the ad SDK's (Pangle CSJ / GroMore) native feed ad, which is not served: an express ad
// whose view is the placeholder label. render() reports success on the main thread, and onAdShow
// follows when the view is attached to a window. It has no dislike menu, so the dislike callback is
// never called.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {

    private final View adView;
    private final int width;
    private final int height;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private boolean shown;

    TTFeedAd(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        adView = PlaceholderAd.newView(context, "广告", 60);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void uploadDislikeEvent(String event) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                if (renderListener != null) {
                    renderListener.onRenderSuccess(adView, width, height, true);
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}

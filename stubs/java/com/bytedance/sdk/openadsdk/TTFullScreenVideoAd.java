// Stand-in for the ad SDK's (Pangle CSJ / GroMore) full-screen video ad, which is not served: showing
// it puts the placeholder in a full-screen window, which closes when "关闭" is tapped or its play time
// is up. Listener order: onAdShow, then onVideoComplete and onAdClose. An ad can be shown once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {

    private boolean used;
    private FullScreenVideoAdInteractionListener listener;

    private final MediationFullScreenManager mediationManager = new MediationFullScreenManager() {
        @Override
        public boolean isReady() {
            return !used && super.isReady();
        }
    };

    TTFullScreenVideoAd() {
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        used = true;
        PlaceholderAd.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onAdClose();
                }
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}

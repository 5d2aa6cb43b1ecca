// Stand-in for the ad SDK's (Pangle CSJ) splash ad, which is not served: its view is the placeholder
// label. It reports "shown" when the view is attached to a window and closes when tapped (skip) or
// when its play time is up; it is ready to show until its manager is destroyed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    /** Close types passed to onSplashAdClose: tapped away, or the play time ran out. */
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_TIME_UP = 2;

    private final View splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener listener;
    private boolean shown;
    private boolean closed;

    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            close(CLOSE_TIME_UP);
        }
    };

    CSJSplashAd(Context context) {
        splashView = PlaceholderAd.newView(context, "广告  点击跳过", 0);
        // A tap here closes the ad and never calls onSplashAdClick, which the SDK calls on a
        // click.
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(CLOSE_SKIP);
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
                PlaceholderAd.MAIN.postDelayed(timeUp, PlaceholderAd.PLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        PlaceholderAd.MAIN.removeCallbacks(timeUp);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

/*
 * Loads express native feed ads from the ad SDK two at a time and keeps them in a static queue.
 * Each show() call renders one queued ad into the caller's FrameLayout. When the queue is empty,
 * show() starts a single feed load, and its callback refills the queue and shows the first ad at
 * once. showNextAd() renders the polled ad, and bindAdView() swaps its view into the container
 * only after rendering succeeds. The handler gets onFinished(true) when a batch arrives and
 * onError with the eCPM string when an ad is shown, and the full eCPM details are logged.
 */
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.utils.AdLogger;
import com.brivatec.gremorelib.utils.AppHolder;
import com.brivatec.gremorelib.utils.ViewUtils;

import java.util.LinkedList;
import java.util.List;

public class NativeFeedEcpmShower {

    private static final String TAG = "NativeShower";

    /**
     * Ads loaded but not yet shown, oldest first; it is static, so every caller shares it, and a
     * new load starts only when it is empty.
     */
    private static LinkedList<TTFeedAd> feedAds = new LinkedList<>();

    /**
     * True from the loadFeedAd call until its success or error callback runs; while it is set,
     * show() calls that find the queue empty return without doing anything.
     */
    private static boolean loading = false;


    /**
     * Uses the nativeCodeId from the risk config only when the config, its adInfo and the id are
     * all present and non-empty; otherwise it reads the native_code_id string resource.
     */
    private static String getNativeCodeId() {
        FkInfoConfig config = AdjustManager.getRiskConfig();
        String codeId = "";
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.nativeCodeId)) {
            codeId = config.adInfo.nativeCodeId;
        } else {
            codeId = AppContext.getContext().getString(R.string.native_code_id);
        }
        return codeId;
    }


    /**
     * Returns the shown placement's eCPM, or an empty string when the ad, its mediation manager or
     * its show-eCPM info is null.
     */
    private static String getEcpm(TTFeedAd feedAd) {
        if (feedAd == null) {
            return "";
        }
        MediationBaseManager baseManager = feedAd.getMediationManager();
        if (baseManager != null && baseManager.getShowEcpm() != null) {
            return baseManager.getShowEcpm().getEcpm();
        }
        return "";
    }

    /**
     * Returns without any handler call when the container or activity is null or the level check
     * fails.
     */
    public static void show(Activity activity, FrameLayout nativeContainer, AdStateHandler handler) {
        if (nativeContainer == null) {
            return;
        }
        if (activity == null){
            return;
        }
        if (!AdSdkManager.isFullLevel()){
            return;
        }

        // Example with a batch of two: the first show() loads and shows ad one from the callback,
        // the second shows ad two from the queue with no request, and the third finds the queue
        // empty and loads again.
        if (feedAds.size() > 0) {
            showNextAd(nativeContainer, handler);
        } else {
            // A load is already in flight, and its callback will show into the container and
            // handler captured by the call that started it, not this one.
            if (loading) {
                return;
            }
            // Asks for two ads sized to the full screen width and 340 dp of height in pixels, so
            // one ad is left over for the next show().
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId( getNativeCodeId())
                    .setImageAcceptedSize(ViewUtils.getScreenWidth(AppHolder.getApplication()), ViewUtils.dpToPx(AppHolder.getApplication(),340.0F))
                    .setAdCount(2)
                    .build();

            TTAdNative adManager = AdSdkManager.getAdManager().createAdNative(activity);
            loading = true;
            adManager.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    AdLogger.log(TAG, "onError = " + message);
                    // On failure nothing is queued or shown and the handler is not told; clearing
                    // the flag lets the next show() retry.
                    loading = false;
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ad) {
                    loading = false;
                    AdLogger.log(TAG, "onFeedAdLoad");
                    if (handler != null){
                        handler.onFinished(true);
                    }
                    // Clearing first means the queue holds exactly the new batch.
                    feedAds.clear();
                    feedAds.addAll(ad);
                    showNextAd(nativeContainer, handler);
                }
            });
        }
    }


    private static void logEcpmInfo(MediationAdEcpmInfo adEcpmInfo) {
        AdLogger.log(TAG,  "EcpmInfo: " +
                "\nSdkName: " + adEcpmInfo.getSdkName() +
                ",\nCustomSdkName: " + adEcpmInfo.getCustomSdkName() +
                ",\nSlotId: " + adEcpmInfo.getSlotId() +
                ",\nEcpm: " + adEcpmInfo.getEcpm() +
                ",\nReqBiddingType: " + adEcpmInfo.getReqBiddingType() +
                ",\nErrorMsg: " + adEcpmInfo.getErrorMsg() +
                ",\nRequestId: " + adEcpmInfo.getRequestId() +
                ",\nRitType: " + adEcpmInfo.getRitType() +
                ",\nAbTestId: " + adEcpmInfo.getAbTestId() +
                ",\nScenarioId: " + adEcpmInfo.getScenarioId() +
                ",\nSegmentId: " + adEcpmInfo.getSegmentId() +
                ",\nChannel: " + adEcpmInfo.getChannel() +
                ",\nSubChannel: " + adEcpmInfo.getSubChannel() +
                ",\ncustomData: " + adEcpmInfo.getCustomData());
    }

    private static void bindAdView(FrameLayout nativeContainer,TTFeedAd feedAd){
        if (nativeContainer == null || feedAd == null){
            return;
        }
        if (nativeContainer.getVisibility() != View.VISIBLE){
            nativeContainer.setVisibility(View.VISIBLE);
        }
        View adView = feedAd.getAdView();
        // A View can have only one parent, so the ad view is detached from any earlier container
        // before addView, which would otherwise throw.
        ViewUtils.removeFromParent(adView);
        nativeContainer.removeAllViews();
        nativeContainer.addView(adView);
    }

    private static void showNextAd(FrameLayout nativeContainer ,AdStateHandler handler) {
        if (nativeContainer == null || feedAds.isEmpty()){
            return;
        }
        if (!AdSdkManager.isFullLevel()){
            return;
        }
        // poll removes the ad, so each ad is used at most once even if it fails to render; the
        // emptiness check above guarantees a non-null result.
        TTFeedAd feedAd = feedAds.poll();
        feedAd.uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager nativeManager = feedAd.getMediationManager();
        // When the manager is null or the ad is not express, the polled ad is dropped without
        // being rendered.
        if (nativeManager != null) {
            if (nativeManager.isExpress()) {
                feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onAdClick() {
                        AdLogger.log(TAG, "onAdClick ");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AdLogger.log(TAG, "onRenderFail = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        // The container is filled only after a successful render; on render
                        // failure it keeps whatever it showed before.
                        bindAdView(nativeContainer,feedAd);
                    }

                    @Override
                    public void onAdShow() {
                        if (handler != null){
                            // The handler receives the shown ad's eCPM string through onError,
                            // which is empty when no eCPM info exists.
                            handler.onError(getEcpm(feedAd));
                        }
                        AdLogger.log(TAG, "onAdShow ");
                        logShowEcpm(feedAd);
                    }
                });
                feedAd.render();
            }
        }
    }

    /**
     * Logs the full show-eCPM info, returning quietly when the ad, its manager or the info is
     * null.
     */
    private static void logShowEcpm(TTFeedAd feedAd) {
        if (feedAd == null) {
            return;
        }
        MediationBaseManager baseManager = feedAd.getMediationManager();
        if (baseManager != null) {
            MediationAdEcpmInfo showEcpm = baseManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }


}

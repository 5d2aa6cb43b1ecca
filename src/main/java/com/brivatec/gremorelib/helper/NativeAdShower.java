/*
 * Loads express-rendered feed ads through the mediation SDK and places one into a FrameLayout the
 * caller supplies, gated by AdSdkManager.isRiskLevel(). loadAndShowFeed either takes an ad already
 * in the static feedAds queue or requests two ads into it. showFeedAd polls the head of the queue,
 * wires the dislike and render listeners, and calls render. Only on render success does
 * attachAdView swap the ad view into the container. A static loading flag blocks overlapping
 * requests, and unlike the other showers every early exit here returns without calling the
 * handler.
 */
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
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

public class NativeAdShower {

    private static final String LOG_TAG = "RiskNativeShower";

    /**
     * Prefers the native code id from the risk config. It falls back to the string resource when
     * the config, its adInfo, or the id is null or empty.
     */
    private static String getNativeCodeId() {

        FkInfoConfig info = AdjustManager.getRiskConfig();
        if (info != null) {
            if (info.adInfo != null) {
                if (!TextUtils.isEmpty(info.adInfo.nativeCodeIdR)) {
                    return info.adInfo.nativeCodeIdR;
                }
            }
        }

        return AppContext.getContext().getString(R.string.native_code_id);
    }

    /**
     * Loaded ads waiting to be shown, consumed from the head. Each successful load replaces the
     * whole contents.
     */
    private static LinkedList<TTFeedAd> feedAds = new LinkedList<>();

    /**
     * Returns the ad's show eCPM string, or the empty string when the ad, its manager, or the info
     * is null.
     */
    private static String getFeedEcpm(TTFeedAd ad) {

        if (ad == null) {
            return "";
        }

        String ecpm = "";

        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
            MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
            ecpm = ecpmInfo.getEcpm();
        }

        return ecpm;
    }

    /**
     * Set while a feed request is in flight. It is cleared in both onError and onFeedAdLoad.
     */
    private static boolean loading = false;

    /**
     * Every guard returns without notifying the handler: a null container or activity, the risk
     * level off, or a load already running. A queued ad is used before any request is made. When a
     * load returns two ads, the following call shows the second one without a new request.
     */
    public static void loadAndShowFeed(final Activity activity, final FrameLayout target, final AdStateHandler callback) {

        if (target == null || activity == null) {
            return;
        }

        if (!AdSdkManager.isRiskLevel()) {
            return;
        }

        if (feedAds.size() > 0) {
            showFeedAd(activity, target, callback);
            return;
        }

        if (loading) {
            return;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(getNativeCodeId())
                        .setImageAcceptedSize(ViewUtils.getScreenWidth(AppHolder.getApplication()),
                                ViewUtils.dpToPx(AppHolder.getApplication(), 340.0f))
                        .setAdCount(2)
                        .build();
        TTAdNative adNativeLoader = AdSdkManager.getAdManager().createAdNative(activity);

        loading = true;
        adNativeLoader.loadFeedAd(
                adSlot,
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AdLogger.log(LOG_TAG, "onError = " + message);
                        loading = false;
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> list) {
                        loading = false;
                        AdLogger.log(LOG_TAG, "onFeedAdLoad");
                        if (callback != null) {
                            // onFinished(true) is reported on load, before the ad is rendered or
                            // shown. A load error reports nothing to the handler.
                            callback.onFinished(true);
                        }
                        // Clearing first drops anything still queued. showFeedAd then takes the
                        // first ad of the new batch.
                        feedAds.clear();
                        feedAds.addAll(list);
                        showFeedAd(activity, target, callback);
                    }
                });
    }

    /**
     * Writes every field of an eCPM info object to the log, one field per line.
     */
    private static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {

        AdLogger.log(LOG_TAG, "EcpmInfo: " +
                "\nSdkName: " + ecpmInfo.getSdkName() +
                ",\nCustomSdkName: " + ecpmInfo.getCustomSdkName() +
                ",\nSlotId: " + ecpmInfo.getSlotId() +
                ",\nEcpm: " + ecpmInfo.getEcpm() +
                ",\nReqBiddingType: " + ecpmInfo.getReqBiddingType() +
                ",\nErrorMsg: " + ecpmInfo.getErrorMsg() +
                ",\nRequestId: " + ecpmInfo.getRequestId() +
                ",\nRitType: " + ecpmInfo.getRitType() +
                ",\nAbTestId: " + ecpmInfo.getAbTestId() +
                ",\nScenarioId: " + ecpmInfo.getScenarioId() +
                ",\nSegmentId: " + ecpmInfo.getSegmentId() +
                ",\nChannel: " + ecpmInfo.getChannel() +
                ",\nSubChannel: " + ecpmInfo.getSubChannel() +
                ",\ncustomData: " + ecpmInfo.getCustomData());
    }

    /**
     * Makes the container visible if needed and replaces its children with the ad view. The view
     * is detached from any current parent first, because an Android View with a parent cannot be
     * added to another ViewGroup. It is called only from onRenderSuccess.
     */
    private static void attachAdView(final FrameLayout target, final TTFeedAd ad) {

        if (target == null || ad == null) {
            return;
        }

        if (target.getVisibility() != View.VISIBLE) {
            target.setVisibility(View.VISIBLE);
        }

        final View adView = ad.getAdView();
        ViewUtils.removeFromParent(adView);

        target.removeAllViews();
        target.addView(adView);
    }

    /**
     * The ad is removed from the queue before rendering, so an ad whose render fails is not
     * retried. Only express ads are rendered. An ad with no mediation manager, or one that is not
     * express, is dropped from the queue without being shown.
     */
    private static void showFeedAd(final Activity activity, final FrameLayout target, final AdStateHandler callback) {

        if (target == null || feedAds.isEmpty()) {
            return;
        }

        if (!AdSdkManager.isRiskLevel()) {
            return;
        }

        final TTFeedAd ad = feedAds.poll();

        ad.uploadDislikeEvent("mediation_dislike_event");

        // All three outcomes clear and hide the container, including the dislike dialog merely
        // appearing and being cancelled. The ad therefore disappears as soon as the dialog opens.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                target.removeAllViews();
                target.setVisibility(View.GONE);
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                target.removeAllViews();
                target.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                target.removeAllViews();
                target.setVisibility(View.GONE);
            }
        });

        MediationNativeManager mediationAdManager = ad.getMediationManager();
        if (mediationAdManager != null) {
            if (mediationAdManager.isExpress()) {
                ad.setExpressRenderListener(new MediationExpressRenderListener() {

                    @Override
                    public void onAdClick() {
                        AdLogger.log(LOG_TAG, "onAdClick ");
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            // The eCPM string reaches the handler through its onError method when
                            // the ad is shown.
                            callback.onError(getFeedEcpm(ad));
                        }
                        AdLogger.log(LOG_TAG, "onAdShow ");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render is only logged. The ad has already been polled, and the
                        // container keeps whatever it held before.
                        AdLogger.log(LOG_TAG, "onRenderFail = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        attachAdView(target, ad);
                    }
                });
                ad.render();
            }
        }
    }


    /**
     * Logs a feed ad's show eCPM details when both its manager and the info exist.
     */
    private static void logFeedEcpm(TTFeedAd ad) {

        if (ad == null) {
            return;
        }

        MediationBaseManager mediationAdManager = ad.getMediationManager();
        if (mediationAdManager != null) {
            MediationAdEcpmInfo ecpmInfo = mediationAdManager.getShowEcpm();
            if (ecpmInfo != null) {
                logEcpmInfo(ecpmInfo);
            }
        }
    }
}

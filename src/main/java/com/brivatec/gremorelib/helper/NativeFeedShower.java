/*
 * Shows mediated express native feed ads in a caller's FrameLayout, one ad per show() call. Ads
 * come from a static queue that a single in-flight feed request refills with two ads. The load
 * callback shows the first ad immediately, and later calls reuse the remaining one. An ad's view
 * is attached only after the SDK reports a successful render, and the handler hears only onError,
 * with the eCPM string, when an ad is displayed.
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

public class NativeFeedShower {

    private static final String TAG = "NativeShower";

    /**
     * Static queue of loaded, unshown ads shared by all callers; show() requests more only once it
     * is empty.
     */
    private static LinkedList<TTFeedAd> feedAds = new LinkedList<>();

    /**
     * Guards against a second load while one is in flight; set just before loadFeedAd and cleared
     * in both the error and success callbacks.
     */
    private static boolean loading = false;


    /**
     * Prefers a non-empty nativeCodeId from the risk config and falls back to the native_code_id
     * resource when the config, its adInfo or the id is missing.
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
     * Does nothing when the container or activity is null or the level check fails, and the
     * handler gets no call in those cases.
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

        // With two ads per batch, calls alternate: one call triggers a load that shows the first
        // ad, and the next call shows the second ad straight from the queue.
        if (feedAds.size() > 0) {
            NativeFeedShower.showNextAd(nativeContainer, handler);
        } else {
            // The pending load's callback shows into the container passed by the earlier call, so
            // this call's container stays untouched.
            if (loading) {
                return;
            }
            // Two ads are requested at screen width by 340 dp converted to pixels.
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
                    // A failed load leaves the queue empty and the handler uninformed; only the
                    // flag is reset, so a later show() can try again.
                    loading = false;
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ad) {
                    AdLogger.log(TAG, "onFeedAdLoad");
                    loading = false;
                    // The queue is replaced by the new batch before the first ad is polled from
                    // it.
                    feedAds.clear();
                    feedAds.addAll(ad);
                    NativeFeedShower.showNextAd(nativeContainer, handler);
                }
            });
        }
    }


    private static void bindAdView(FrameLayout nativeContainer,TTFeedAd feedAd){
        if (nativeContainer == null || feedAd == null){
            return;
        }
        if (nativeContainer.getVisibility() != View.VISIBLE){
            nativeContainer.setVisibility(View.VISIBLE);
        }
        View adView = feedAd.getAdView();
        // Detaching first is needed because addView throws if the view still has a parent.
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
        // The ad leaves the queue here, before rendering, so an ad that fails to render is not
        // retried.
        TTFeedAd feedAd = feedAds.poll();
        feedAd.uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager nativeManager = feedAd.getMediationManager();
        // Ads whose manager is null or that are not express are dropped after polling and never
        // displayed.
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
                        // Binding happens only on render success; a failed render leaves the
                        // container as it was.
                        bindAdView(nativeContainer,feedAd);
                    }

                    @Override
                    public void onAdShow() {
                        if (handler != null){
                            // The displayed ad's eCPM goes to the handler through onError, and is
                            // an empty string when the SDK has none.
                            handler.onError(getEcpm(feedAd));
                        }
                        AdLogger.log(TAG, "onAdShow ");
                    }
                });
                feedAd.render();
            }
        }
    }


}

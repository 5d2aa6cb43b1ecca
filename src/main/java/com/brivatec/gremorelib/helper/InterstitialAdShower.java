/*
 * Loads and displays full-screen video ads through the mediation SDK, gated by
 * AdSdkManager.isRiskLevel(), and reports progress to an AdStateHandler. Two entry points share
 * static state. preloadAd fetches an ad into loadedAd without showing it. loadAndShow shows
 * loadedAd at once if it is ready, or otherwise loads an ad and shows it when the cache callback
 * delivers it. The loading flag turns away a second request while one is in flight. When an ad
 * appears, showLoadedAd's listener stamps lastShowTime and moves the ad into shownAd, and
 * destroyPreviousAd later releases it, waiting a second if the show was very recent.
 */
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.utils.AdLogger;
import com.brivatec.gremorelib.utils.ThreadHelper;

public class InterstitialAdShower {

    private static final String LOG_TAG = "RiskFullIntShower";


    /**
     * Delegates to readEcpm. It is called from onAdShow, after the eCPM string has already been
     * handed to the caller.
     */
    static void refreshEcpm() {
        readEcpm();
    }

    /**
     * Ad most recently delivered by either load path. showLoadedAd shows it and isAdReady checks
     * it. Nothing here sets it back to null, so after a show it refers to the same object as
     * shownAd until the next load replaces it.
     */
    private static TTFullScreenVideoAd loadedAd;

    /**
     * Ad that last fired onAdShow. It is kept apart from loadedAd so releaseShownAd can destroy it
     * even after a new load has replaced loadedAd.
     */
    private static TTFullScreenVideoAd shownAd;

    public static void destroyPreviousAd() {

        // Defer the destruction if an ad was shown less than a second ago
        long period = System.currentTimeMillis() - lastShowTime;
        // Example: an ad shown 300 ms ago gives period 300, so the release is posted to run 1000
        // ms later. The posted task reads shownAd when it runs, not when it is posted. With
        // lastShowTime still 0 (nothing shown yet), period is the full epoch time and the release
        // runs immediately.
        if (period < 1000) {
            ThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseShownAd();
                }
            }, 1000);
        }
        else {
            releaseShownAd();
        }
    }

    /**
     * Destroys the shown ad's mediation manager and drops the reference. When nothing has been
     * shown since the last release, it does nothing, so a second call destroys nothing.
     */
    private static void releaseShownAd() {

        if (shownAd != null) {

            MediationFullScreenManager manager = shownAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }

            shownAd = null;
        }
    }

    /**
     * Wall-clock milliseconds of the last onAdShow. It stays 0 until an ad has been shown.
     */
    private static long lastShowTime;

    /**
     * True from the start of a request until the SDK calls onError or onFullScreenVideoAdLoad.
     * Both entry points refuse to start another load while it is set.
     */
    private static boolean loading;

    /**
     * Prefers the interstitial code id from the risk config. It falls back to the string resource
     * when the config, its adInfo, or the id is null or empty.
     */
    private static String getInterstitialCodeId() {

        FkInfoConfig info = AdjustManager.getRiskConfig();
        if (info != null) {
            if (info.adInfo != null) {
                if (!TextUtils.isEmpty(info.adInfo.intCodeIdR)) {
                    return info.adInfo.intCodeIdR;
                }
            }
        }

        return AppContext.getContext().getString(R.string.interstitial_code_id);
    }

    /**
     * Returns the eCPM string from loadedAd's show info. It returns the empty string when there is
     * no ad, no manager, or no info.
     */
    private static String getLoadedEcpm() {

        String result = "";

        if (loadedAd != null) {

            MediationBaseManager manager = loadedAd.getMediationManager();
            if (manager != null && manager.getShowEcpm() != null) {

                MediationAdEcpmInfo info = manager.getShowEcpm();
                result = info.getEcpm();
            }
        }

        return result;
    }

    /**
     * Ready means an ad is held, it has a mediation manager, and that manager reports isReady. A
     * held ad whose manager is not ready counts as not ready, so loadAndShow requests a fresh one.
     */
    public static boolean isAdReady() {
        return loadedAd != null && loadedAd.getMediationManager() != null && loadedAd.getMediationManager().isReady();
    }

    /**
     * Each early exit reports onCloseRequest(false): a null activity, the risk level off, or a
     * load already running. The ready check comes before the loading check, so an ad that is
     * already ready is shown even while another load is in flight.
     */
    public static void loadAndShow(final Activity activity, final AdStateHandler callback) {

        if (activity == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        if (!AdSdkManager.isRiskLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        if (isAdReady()) {
            showLoadedAd(activity, callback);
            return;
        }

        if (loading) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // Vertical slot, muted with volume 0.1 and bid notification on. preloadAd builds the same
        // slot.
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(getInterstitialCodeId())
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder().setMuted(true).setVolume(0.1f).setBidNotify(true).build())
                        .build();
        TTAdNative adNativeLoader = AdSdkManager.getAdManager().createAdNative(activity);

        // Set just before the request, so a second call made during the load returns early.
        loading = true;
        adNativeLoader.loadFullScreenVideoAd(
                adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        loading = false;
                        AdLogger.log(LOG_TAG, "onError = " + message);
                        if (callback != null) {
                            callback.onCloseRequest(false);
                        }
                    }

                    /**
                     * 视频广告的素材加载完毕，比如视频url等
                     */
                    @Override
                    public void onFullScreenVideoCached() {
                        AdLogger.log(LOG_TAG, "onFullScreenVideoCached1");
                    }

                    /**
                     * 视频广告完全缓存成功
                     *
                     * @param ttFullScreenVideoAd the video ad
                     */
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        AdLogger.log(LOG_TAG, "onFullScreenVideoCached2");

                        // The previously shown ad is released before loadedAd is overwritten. The
                        // release is deferred one second if that ad appeared very recently.
                        destroyPreviousAd();
                        loadedAd = ttFullScreenVideoAd;
                        // showLoadedAd checks the risk level and readiness again, so the caller
                        // can still receive onCloseRequest(false) at this point.
                        showLoadedAd(activity, callback);
                    }

                    /**
                     * 视频广告素材加载到，比如视频url等
                     */
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        // Reports onFinished(true) on load, before the video is cached and shown;
                        // the close signal comes from the shown ad.
                        AdLogger.log(LOG_TAG, "onFullScreenVideoLoaded");
                        if (callback != null) {
                            callback.onFinished(true);
                        }
                        loading = false;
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
     * Fetches an ad into loadedAd without showing it and reports through onFinished only. It
     * reports true when an ad is already ready or one loads. It reports false for a null activity,
     * a load in flight, or a load error. It does not check the risk level; showLoadedAd checks
     * that at show time. Unlike loadAndShow, it does not release the previously shown ad.
     */
    public static void preloadAd(final Activity activity, final AdStateHandler callback) {

        if (activity == null) {
            if (callback != null) {
                callback.onFinished(false);
            }
            return;
        }

        if (isAdReady()) {
            if (callback != null) {
                callback.onFinished(true);
            }
            return;
        }

        if (loading) {
            if (callback != null) {
                callback.onFinished(false);
            }
            return;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(getInterstitialCodeId())
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder().setMuted(true).setVolume(0.1f).setBidNotify(true).build())
                        .build();
        TTAdNative adNativeLoader = AdSdkManager.getAdManager().createAdNative(activity);

        loading = true;
        adNativeLoader.loadFullScreenVideoAd(
                adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AdLogger.log(LOG_TAG, "onError = " + message);
                        loading = false;
                        if (callback != null) {
                            callback.onFinished(false);
                        }
                    }

                    /**
                     * 视频广告的素材加载完毕，比如视频url等
                     */
                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    /**
                     * 视频广告完全缓存成功
                     *
                     * @param ttFullScreenVideoAd the video ad
                     */
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        AdLogger.log(LOG_TAG, "onFullScreenVideoCached");

                        // Both load callbacks assign loadedAd, so whichever fires leaves the ad
                        // visible to isAdReady.
                        loadedAd = ttFullScreenVideoAd;
                    }

                    /**
                     * 视频广告素材加载到，比如视频url等
                     */
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        AdLogger.log(LOG_TAG, "onFullScreenVideoLoaded");
                        // The ad is stored before caching completes. The manager's isReady decides
                        // whether it can already be shown.
                        loadedAd = ttFullScreenVideoAd;
                        loading = false;
                        if (callback != null) {
                            callback.onFinished(true);
                        }
                    }
                });
    }

    /**
     * Shows loadedAd after three guards, each reporting onCloseRequest(false): the risk level off,
     * a null activity, or no ready ad. The interaction listener is attached before
     * showFullScreenVideoAd, so the show and close callbacks reach this handler.
     */
    public static void showLoadedAd(final Activity activity, final AdStateHandler callback) {

        if (!AdSdkManager.isRiskLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        if (activity == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(LOG_TAG, "FullScreenVideoAd is null");
            return;
        }

        if (!isAdReady()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(LOG_TAG, "ad not ready");
            return;
        }

        loadedAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {

                AdLogger.log(LOG_TAG, "onAdShow");

                // Stamping the time and moving the ad into shownAd lets destroyPreviousAd release
                // it later. Its one-second guard counts from this timestamp.
                lastShowTime = System.currentTimeMillis();

                shownAd = loadedAd;

                if (callback != null) {
                    // The shown ad's eCPM string is passed through the handler's onError method.
                    // It is empty when no eCPM info exists.
                    callback.onError(getLoadedEcpm());
                }

                refreshEcpm();
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log(LOG_TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogger.log(LOG_TAG, "onAdClose");
                if (callback != null) {
                    // Within this class, this is the only place onCloseRequest(true) is sent;
                    // every refusal and load failure passes false.
                    callback.onCloseRequest(true);
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log(LOG_TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log(LOG_TAG, "onSkippedVideo");
            }
        });

        loadedAd.showFullScreenVideoAd(activity);
    }

    /**
     * Queries the show eCPM from loadedAd's mediation manager. It returns early when no ad is
     * held.
     */
    private static void readEcpm() {

        if (loadedAd == null) {
            return;
        }

        MediationBaseManager mediationAdManager = loadedAd.getMediationManager();
        if (mediationAdManager != null) {
            mediationAdManager.getShowEcpm();
        }
    }
}

/*
 * Loads and shows one full-screen video ad through the mediation SDK, with all state held in
 * static fields shared across calls. preload fetches an ad into preloadedAd for a later show,
 * while loadAndShow shows a ready ad at once or requests one and shows it as soon as it is cached.
 * The loading flag allows one request at a time across both load paths. On display the ad is also
 * kept in shownAd, so that the next cached load, here or in SecondFullInterstitialShower, can
 * destroy it. Callers hear back through AdStateHandler: onFinished for loads, and onCloseRequest
 * when a show is refused or the ad closes.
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

/**
 * 第一个全屏广告
 */
public class FullInterstitialShower {
    private static final String TAG = "FullInterstitialShower";

    /**
     * Set by both load paths once the video is cached, and by preload already on load. It is not
     * cleared after a show, so preloadedAd and shownAd can hold the same object.
     */
    private static TTFullScreenVideoAd preloadedAd;
    /**
     * True from sending a request until onError or onFullScreenVideoAdLoad. Both preload and
     * loadAndShow check it, so each blocks the other as well as itself.
     */
    private static boolean loading;
    /**
     * Written in onAdShow. It starts at 0, so before any show destroyShownAdWhenSafe takes the
     * immediate branch.
     */
    private static long lastShowTime;

    /**
     * The ad last displayed, kept only so that it can be destroyed when the next ad is cached.
     */
    private static TTFullScreenVideoAd shownAd;
    /**
     * Written by loadAndShow before its loading check. The load listeners use the method
     * parameters of the same names, not these fields.
     */
    private static Activity activity;
    private static AdStateHandler callback;

    static void fetchEcpmAfterShow() {
        fetchShowEcpm();
    }

    /**
     * 销毁上一个已展示的广告，若展示不足1秒则延迟1秒再销毁
     */
    public static void destroyShownAdWhenSafe() {
        // Example: called 400 ms after onAdShow, the gap 400 is under 1000, so destruction runs
        // 1000 ms later, 1400 ms after the show. At a gap of 1500 ms it runs now.
        if (System.currentTimeMillis() - lastShowTime < 1000) {
            ThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    destroyShownAd();
                }
            }, 1000);
        } else {
            // destroy immediately
            destroyShownAd();
        }
    }

    /**
     * Destroys the displayed ad's mediation manager and drops the reference. It does nothing when
     * nothing was shown or the ad was already destroyed.
     */
    private static void destroyShownAd() {
        if (shownAd != null) {
            MediationFullScreenManager manager = shownAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
            shownAd = null;
        }
    }

    private static String getCodeId() {
        String codeId = "";
        // Both showers read getRiskConfig; this one takes intCodeId1 and falls back to
        // interstitial_code_id when it is empty.
        FkInfoConfig riskConfig = AdjustManager.getRiskConfig();
        if (riskConfig != null && riskConfig.adInfo != null && !TextUtils.isEmpty(riskConfig.adInfo.intCodeId1)) {
            codeId = riskConfig.adInfo.intCodeId1;
        } else {
            codeId = AppContext.getContext().getString(R.string.interstitial_code_id);
        }
        return codeId;
    }

    /**
     * Returns the show ecpm of preloadedAd, or empty text when there is no ad, no manager or no
     * show ecpm yet. It is called from onAdShow, where preloadedAd is the ad just displayed.
     */
    private static String getEcpm() {
        if (preloadedAd == null) {
            return "";
        }
        MediationBaseManager mediationManager = preloadedAd.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm().getEcpm();
        } else {
            return "";
        }
    }

    public static boolean isAdReady() {
        // False rather than an exception when no ad is held or it has no mediation manager.
        return preloadedAd != null && preloadedAd.getMediationManager() != null && preloadedAd.getMediationManager().isReady();
    }

    /**
     * Shows a ready ad right away, or else requests a new one and shows it from the cached
     * callback. A missing activity, full level being off, or a load already running each end in
     * onCloseRequest(false).
     */
    public static void loadAndShow(final Activity activity, final AdStateHandler callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // isFullLevel gates every show. show checks it again, so a ready ad cannot slip past it.
        if (!AdSdkManager.isFullLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // A ready ad is shown without a new request, and the static activity and callback stay
        // untouched.
        if (isAdReady()) {
            show(activity, callback);
            return;
        }

        FullInterstitialShower.activity = activity;
        FullInterstitialShower.callback = callback;

        // A call during a running load is refused with onCloseRequest(false); the earlier load
        // shows to its own captured callback.
        if (loading) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // Vertical slot, muted at volume 0.1, with bid notify on. preload builds the same slot for
        // the same code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.1f)
                                .setBidNotify(true)
                                .build()
                )
                .build();
        TTAdNative ttAdNative = AdSdkManager.getAdManager().createAdNative(activity);
        // Set only after the slot is built, just before the request goes out. onError and
        // onFullScreenVideoAdLoad clear it.
        loading = true;
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                AdLogger.log(TAG, "onError = " + message);
                if (callback != null) {
                    callback.onFinished(false);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.log(TAG, "onFullScreenVideoLoaded");
                // Loaded does not mean shown: the show happens only in the cached callback, so
                // onFinished(true) comes before the ad plays.
                loading = false;
                if (callback != null) {
                    callback.onFinished(true);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.log(TAG, "onFullScreenVideoCached1");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                AdLogger.log(TAG, "onFullScreenVideoCached2");
                // Before taking the new ad, the ad last displayed by each of the two showers is
                // destroyed, after a one-second delay if it showed less than a second ago.
                SecondFullInterstitialShower.destroyShownAdWhenSafe();
                destroyShownAdWhenSafe();
                // Replaces any earlier preloadedAd without destroying it. show then runs directly
                // inside this callback.
                preloadedAd = ad;
                show(activity, callback);
            }
        });
    }

    /**
     * Writes every field of one ecpm record to AdLogger as a single multi-line message.
     */
    private static void logEcpmInfo(MediationAdEcpmInfo info) {
        String msg = "EcpmInfo: " + "\n" +
                "SdkName: " + info.getSdkName() + "," + "\n" +
                "CustomSdkName: " + info.getCustomSdkName() + "," + "\n" +
                "SlotId: " + info.getSlotId() + ",\n" +
                "Ecpm: " + info.getEcpm() + ",\n" +
                "ReqBiddingType: " + info.getReqBiddingType() + ",\n" +
                "ErrorMsg: " + info.getErrorMsg() + ",\n" +
                "RequestId: " + info.getRequestId() + ",\n" +
                "RitType: " + info.getRitType() + ",\n" +
                "AbTestId: " + info.getAbTestId() + ",\n" +
                "ScenarioId: " + info.getScenarioId() + ",\n" +
                "SegmentId: " + info.getSegmentId() + ",\n" +
                "Channel: " + info.getChannel() + ",\n" +
                "SubChannel: " + info.getSubChannel() + ",\n" +
                "customData: " + info.getCustomData();
        AdLogger.log(TAG, msg);
    }

    /**
     * Loads an ad for a later show without showing it, and does not check isFullLevel. It reports
     * only through onFinished: false for no activity, a load in progress or an error, and true
     * when an ad is already ready or has just loaded.
     */
    public static void preload(final Activity activity, final AdStateHandler callback) {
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

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.1f)
                                .setBidNotify(true)
                                .build()
                )
                .build();
        TTAdNative ttAdNative = AdSdkManager.getAdManager().createAdNative(activity);
        loading = true;
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.log(TAG, "onError = " + message);
                if (callback != null) {
                    callback.onFinished(false);
                }
                // The callback runs before loading is cleared, so a preload started from inside
                // onFinished(false) is refused.
                loading = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.log(TAG, "onFullScreenVideoLoaded");
                if (callback != null) {
                    callback.onFinished(true);
                }
                // Unlike loadAndShow, preload keeps the loaded ad at once. The cached callback
                // then replaces it with the cached instance.
                preloadedAd = ad;
                loading = false;
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                AdLogger.log(TAG, "onFullScreenVideoCached");
                // Unlike loadAndShow, no earlier shown ad is destroyed here.
                preloadedAd = ad;
            }
        });
    }

    /**
     * Needs full level, an activity and a ready ad, and each missing one gives
     * onCloseRequest(false). On success it attaches a listener bound to this call's callback and
     * displays preloadedAd.
     */
    public static void show(final Activity activity, final AdStateHandler callback) {
        if (!AdSdkManager.isFullLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }
        if (activity == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(TAG, "FullScreenVideoAd is null");
            return;
        }
        if (!isAdReady()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(TAG, "ad not ready");
            return;
        }
        preloadedAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.log(TAG, "onAdShow");
                // The display time lets destroyShownAdWhenSafe hold off destruction for a second.
                lastShowTime = System.currentTimeMillis();
                shownAd = preloadedAd;
                if (callback != null) {
                    // The show ecpm string is delivered through onError, and it may be empty.
                    callback.onError(getEcpm());
                }
                fetchEcpmAfterShow();
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogger.log(TAG, "onAdClose");
                if (callback != null) {
                    callback.onCloseRequest(true);
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log(TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log(TAG, "onSkippedVideo");
            }
        });

        preloadedAd.showFullScreenVideoAd(activity);
    }

    /**
     * Calls getShowEcpm on preloadedAd's manager and returns quietly when there is no ad or no
     * manager.
     */
    private static void fetchShowEcpm() {
        if (preloadedAd == null) {
            return;
        }
        MediationBaseManager mediationManager = preloadedAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.getShowEcpm();
        }
    }
}

/*
 * Runs a second full-screen video slot alongside FullInterstitialShower, with its own static ad,
 * loading flag, show time and shown ad. Its code id comes from intCodeId2, with
 * interstitial_code_2_id as the fallback. show is private, so outside callers display this ad only
 * through loadAndShow, either at once when ready or from the cached callback. preload stores the
 * ad only once it is cached. A cached load here first destroys the ads last shown by both classes,
 * which keeps the two slots releasing each other's displayed ads.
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
 * 第二个全屏广告
 */
public class SecondFullInterstitialShower {
    private static final String TAG = "SecondFullInterstitialShower";

    /**
     * The ad waiting to be shown, set only in the cached callbacks. A show copies it into shownAd
     * and does not clear it.
     */
    private static TTFullScreenVideoAd secondAd;
    /**
     * Shared by preload and loadAndShow, so only one request for this slot runs at a time.
     */
    private static boolean loading;
    /**
     * Written in onAdShow, and 0 until the first show.
     */
    private static long lastShowTime;

    /**
     * The ad last displayed by this slot, released by destroyShownAd.
     */
    private static TTFullScreenVideoAd shownAd;
    /**
     * Written by loadAndShow before its loading check. The load listeners read the method
     * parameters of the same names instead.
     */
    private static Activity activity;
    private static AdStateHandler callback;

    /**
     * The step run by the delayed task. It does the same as destroyShownAd, at package visibility.
     */
    static void destroyAfterDelay() {
        destroyShownAd();
    }

    /**
     * 销毁上一个已展示的广告，若展示不足1秒则延迟1秒再销毁
     */
    public static void destroyShownAdWhenSafe() {
        // Example: with lastShowTime 10000 and now 10300, the gap 300 is under 1000, so the
        // delayed task destroys shownAd at about 11300. With a gap of 1000 or more, it is
        // destroyed at once.
        if (System.currentTimeMillis() - lastShowTime < 1000) {
            ThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    destroyAfterDelay();
                }
            }, 1000);
        } else {
            // destroy immediately
            destroyShownAd();
        }
    }

    /**
     * Destroys the manager of shownAd and clears the reference, so a repeated call does nothing.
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
        FkInfoConfig riskConfig = AdjustManager.getRiskConfig();
        // The config's intCodeId2 is used when it is non-empty. A null config, null adInfo or
        // empty id falls back to the interstitial_code_2_id resource.
        if (riskConfig != null && riskConfig.adInfo != null && !TextUtils.isEmpty(riskConfig.adInfo.intCodeId2)) {
            codeId = riskConfig.adInfo.intCodeId2;
        } else {
            codeId = AppContext.getContext().getString(R.string.interstitial_code_2_id);
        }
        return codeId;
    }

    /**
     * The show ecpm of secondAd, or empty text when there is no ad, no manager or no show record.
     */
    private static String getEcpm() {
        if (secondAd == null) {
            return "";
        }
        MediationBaseManager mediationManager = secondAd.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm().getEcpm();
        } else {
            return "";
        }
    }

    public static boolean isAdReady() {
        // False when no ad or no manager exists; otherwise it is the manager's own readiness.
        return secondAd != null && secondAd.getMediationManager() != null && secondAd.getMediationManager().isReady();
    }

    /**
     * Shows a ready ad at once, or else requests one and shows it when cached. A null activity,
     * full level being off, or a load in progress each answer onCloseRequest(false).
     */
    public static void loadAndShow(final Activity activity, final AdStateHandler callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        if (!AdSdkManager.isFullLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        if (isAdReady()) {
            show(activity, callback);
            return;
        }

        SecondFullInterstitialShower.activity = activity;
        SecondFullInterstitialShower.callback = callback;

        // A call refused here has already overwritten the static activity and callback. The
        // running load keeps using its own parameters.
        if (loading) {
            if (callback != null) {
                callback.onCloseRequest(false);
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
        // The native loader is created from the given activity for each request.
        TTAdNative ttAdNative = AdSdkManager.getAdManager().createAdNative(activity);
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
                if (callback != null) {
                    // onFinished(true) fires while loading is still true and secondAd is not yet
                    // set, so a loadAndShow or preload started inside it is refused.
                    callback.onFinished(true);
                }
                loading = false;
                AdLogger.log(TAG, "onFullScreenVideoLoaded");
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.log(TAG, "onFullScreenVideoCached1");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                AdLogger.log(TAG, "onFullScreenVideoCached2");
                // Each shower's last shown ad is released first, after a one-second delay if it
                // appeared less than a second ago.
                FullInterstitialShower.destroyShownAdWhenSafe();
                destroyShownAdWhenSafe();
                // Overwrites any earlier secondAd without destroying it, then shows straight away
                // with this call's activity and callback.
                secondAd = ad;
                show(activity, callback);
            }
        });
    }

    /**
     * Formats every field of one ecpm record into a single multi-line log message.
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
     * Loads for a later show without checking isFullLevel, and reports only through onFinished. It
     * returns false for no activity, a load in progress or an error, and true when already ready
     * or loaded.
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
                // The callback runs before loading is cleared, so a preload retried inside
                // onFinished(false) is refused.
                if (callback != null) {
                    callback.onFinished(false);
                }
                loading = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The loaded ad is not kept. isAdReady stays false until the cached callback
                // stores secondAd.
                AdLogger.log(TAG, "onFullScreenVideoLoaded");
                if (callback != null) {
                    callback.onFinished(true);
                }
                loading = false;
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Stores the cached ad only and destroys no earlier shown ads.
                AdLogger.log(TAG, "onFullScreenVideoCached");
                secondAd = ad;
            }
        });
    }

    /**
     * Reached only from loadAndShow. It needs full level, an activity, a held ad and readiness,
     * and each failure answers onCloseRequest(false).
     */
    private static void show(final Activity activity, final AdStateHandler callback) {
        if (!AdSdkManager.isFullLevel()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // A missing activity and a missing ad share one branch, with the same callback and log
        // line.
        if (activity != null && secondAd != null) {
            if (!isAdReady()) {
                if (callback != null) {
                    callback.onCloseRequest(false);
                }
                AdLogger.log(TAG, "ad not ready");
                return;
            }
            secondAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    AdLogger.log(TAG, "onAdShow");
                    // The timestamp lets a later destroyShownAdWhenSafe wait a second before
                    // destroying this ad.
                    lastShowTime = System.currentTimeMillis();
                    // From here on secondAd and shownAd point to the same ad until the next cached
                    // load replaces secondAd.
                    shownAd = secondAd;
                    if (callback != null) {
                        // The show ecpm string is passed through onError; getEcpm gives "" when
                        // no ad or manager exists.
                        callback.onError(getEcpm());
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdLogger.log(TAG, "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    AdLogger.log(TAG, "onAdClose");
                    // true marks a close after a real display, while every refusal path passes
                    // false.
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

            // Display uses the activity passed to this call, which for a fresh load is the one
            // captured by loadAndShow.
            secondAd.showFullScreenVideoAd(activity);
        } else {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(TAG, "FullScreenVideoAd is null");
        }
    }

    /**
     * Logs secondAd's show ecpm record through logEcpmInfo, and returns without logging when there
     * is no ad, no manager or no record.
     */
    private static void logShowEcpm() {
        if (secondAd == null) {
            return;
        }
        MediationBaseManager mediationManager = secondAd.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        MediationAdEcpmInfo ecpm = mediationManager.getShowEcpm();
        if (ecpm != null) {
            logEcpmInfo(ecpm);
        }
    }
}

/*
 * Loads a rewarded video through the mediation SDK and shows it once it is fully cached, gated by
 * AdSdkManager.isRiskLevel(). Unlike the interstitial path, no ready ad is reused: each call that
 * passes the guards starts a new request. The load callback stores the ad and clears loading; the
 * cache callback stores it again and calls showRewardAd. The handler receives
 * onCloseRequest(false) for every refusal or failure, onCloseRequest(true) on close, onError
 * carrying the eCPM string when the ad appears, and onReset when a valid reward arrives.
 */
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.utils.AdLogger;

public class RewardAdShower {

    private static final String LOG_TAG = "RiskRewardShower";
    /**
     * Latest ad from either load callback. Nothing here clears it, so it still refers to the last
     * ad until the next load replaces it.
     */
    private static TTRewardVideoAd rewardAd;

    /**
     * Prefers the reward code id from the risk config. It falls back to the string resource when
     * the config, its adInfo, or the id is null or empty.
     */
    private static String getRewardCodeId() {

        FkInfoConfig info = AdjustManager.getRiskConfig();
        if (info != null) {
            if (info.adInfo != null) {
                if (!TextUtils.isEmpty(info.adInfo.rewardCodeIdR)) {
                    return info.adInfo.rewardCodeIdR;
                }
            }
        }

        return AppContext.getContext().getString(R.string.reward_code_id);
    }

    /**
     * Set while a request is in flight. It is cleared in onError and onRewardVideoAdLoad, not when
     * caching completes.
     */
    private static boolean loading;

    /**
     * Returns rewardAd's show eCPM string, or the empty string when there is no ad, no manager, or
     * no info.
     */
    private static String getRewardEcpm() {

        String result = "";

        if (rewardAd != null) {

            MediationBaseManager manager = rewardAd.getMediationManager();
            if (manager != null && manager.getShowEcpm() != null) {

                MediationAdEcpmInfo info = manager.getShowEcpm();
                result = info.getEcpm();
            }
        }

        return result;
    }

    /**
     * Refuses with onCloseRequest(false) for a null activity, the risk level off, or a load
     * already running.
     */
    public static void loadAndShowReward(final Activity activity, final AdStateHandler callback) {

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

        if (loading) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            return;
        }

        // Vertical slot with only a code id and orientation; no mediation slot settings are
        // applied.
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(getRewardCodeId())
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build();
        TTAdNative adNativeLoader = AdSdkManager.getAdManager().createAdNative(activity);

        loading = true;

        adNativeLoader.loadRewardVideoAd(
                adSlot,
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AdLogger.log(LOG_TAG, "onError = " + message);
                        loading = false;
                        if (callback != null) {
                            callback.onCloseRequest(false);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        AdLogger.log(LOG_TAG, "onRewardVideoAdLoad");
                        loading = false;
                        // The ad is stored at load, before caching. It is shown only from the
                        // cache callback below.
                        rewardAd = ad;
                    }

                    /** 视频广告的素材加载完毕，比如视频url等 */
                    @Override
                    public void onRewardVideoCached() {
                        AdLogger.log(LOG_TAG, "onRewardVideoCached");
                    }

                    /**
                     * 视频广告完全缓存成功
                     *
                     * @param ttRewardVideoAd the video ad
                     */
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                        AdLogger.log(LOG_TAG, "onRewardVideoCached 1");

                        rewardAd = ttRewardVideoAd;

                        // showRewardAd checks the activity and the manager's isReady again, so a
                        // cached ad that is not ready still ends in onCloseRequest(false).
                        showRewardAd(activity, callback);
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
     * Guards run in order: a null activity or ad, then a missing or not-ready manager, each
     * reporting onCloseRequest(false). The listener is attached before showRewardVideoAd, so show,
     * close, and reward callbacks reach this handler.
     */
    private static void showRewardAd(final Activity activity, final AdStateHandler callback) {

        if (activity == null || rewardAd == null) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(LOG_TAG, "RewardVideoAd is null");
            return;
        }

        if (rewardAd.getMediationManager() == null || !rewardAd.getMediationManager().isReady()) {
            if (callback != null) {
                callback.onCloseRequest(false);
            }
            AdLogger.log(LOG_TAG, "ad not ready");
            return;
        }

        rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


            @Override
            public void onAdShow() {

                AdLogger.log(LOG_TAG, "onAdShow");

                if (callback != null) {
                    // The eCPM string of the shown ad goes to the handler through its onError
                    // method. It is empty when no info exists.
                    callback.onError(getRewardEcpm());
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log(LOG_TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogger.log(LOG_TAG, "onAdClose");
                if (callback != null) {
                    callback.onCloseRequest(true);
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log(LOG_TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                // A playback error reports onCloseRequest(false) separately from onAdClose, which
                // reports true. The handler receives whichever of these the SDK fires.
                AdLogger.log(LOG_TAG, "onVideoError");
                if (callback != null) {
                    callback.onCloseRequest(false);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logged. Reward delivery reaches the handler through onRewardArrived
                // instead.
                AdLogger.log(LOG_TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log(LOG_TAG, "onSkippedVideo");
            }

            // onReset is the only signal the caller gets that a valid reward arrived. The reward
            // fields themselves are not passed on.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                AdLogger.log(LOG_TAG, "onRewardArrived");
                if (callback != null && isRewardValid) {
                    callback.onReset();
                }
            }
        });

        rewardAd.showRewardVideoAd(activity);
    }

    /**
     * Logs rewardAd's show eCPM details when the ad, its manager, and the info all exist.
     */
    private static void logRewardEcpm() {

        if (rewardAd == null) {
            return;
        }

        MediationBaseManager mediationAdManager = rewardAd.getMediationManager();
        if (mediationAdManager != null) {

            MediationAdEcpmInfo ecpmInfo = mediationAdManager.getShowEcpm();
            if (ecpmInfo != null) {
                logEcpmInfo(ecpmInfo);
            }
        }
    }

}

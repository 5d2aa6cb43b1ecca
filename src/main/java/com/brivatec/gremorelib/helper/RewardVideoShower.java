/*
 * Loads one rewarded video from the ad SDK per load() call and plays it as soon as the SDK hands
 * over the cached ad. The ad and an in-flight flag are kept in static fields. load() rejects the
 * request with onCloseRequest(false) when the activity is null, the level check fails or a load is
 * pending. Otherwise the load callback records the ad and reports onFinished, and the cached
 * callback passes it to showAd(). showAd() attaches an interaction listener and plays the ad,
 * turning SDK events into handler calls: onError with the eCPM on show, onReset for a valid
 * reward, onCloseRequest(true) on close and onCloseRequest(false) on failure.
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

public class RewardVideoShower {

    private static final String TAG = "RewardShower";

    /**
     * Most recent ad from the SDK, set by both the load and the cached callbacks; showAd, getEcpm
     * and logShowEcpm all read it.
     */
    private static TTRewardVideoAd rewardVideoAd;

    /**
     * Set just before loadRewardVideoAd and cleared only in onError and onRewardVideoAdLoad; the
     * cached callbacks leave it unchanged.
     */
    private static boolean loading = false;


    /**
     * Takes rewardCodeId from the risk config when the config, its adInfo and the id are present
     * and non-empty, else the reward_code_id string resource.
     */
    private static String getRewardCodeId() {
        FkInfoConfig config = AdjustManager.getRiskConfig();
        String codeId = "";
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.rewardCodeId)) {
            codeId = config.adInfo.rewardCodeId;
        } else {
            codeId = AppContext.getContext().getString(R.string.reward_code_id);
        }
        return codeId;
    }


    /**
     * Reads the eCPM from the stored ad, returning an empty string when the ad, its mediation
     * manager or its show-eCPM info is null.
     */
    private static String getEcpm() {
        if (rewardVideoAd == null) {
            return "";
        }
        MediationBaseManager baseManager = rewardVideoAd.getMediationManager();
        if (baseManager != null && baseManager.getShowEcpm() != null) {
            return baseManager.getShowEcpm().getEcpm();
        }
        return "";
    }


    /**
     * Each early exit reports onCloseRequest(false) so the caller learns that no video will play.
     */
    public static void load(Activity activity,AdStateHandler handler) {
        if (activity == null){
            if (handler != null){
                handler.onCloseRequest(false);
            }
            return;
        }
        if (!AdSdkManager.isFullLevel()){
            if (handler != null){
                handler.onCloseRequest(false);
            }
            return;
        }
        // A load is already pending, so this call is refused rather than queued.
        if (loading){
            if (handler != null){
                handler.onCloseRequest(false);
            }
            return;
        }
        // The request is for a vertical rewarded video.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getRewardCodeId())
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative adManager = AdSdkManager.getAdManager().createAdNative(activity);
        loading = true;
        adManager.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.log(TAG, "onError = " + message);
                // The flag is cleared on failure so a later load() can retry, and the handler gets
                // onFinished(false).
                loading = false;
                if (handler != null){
                    handler.onFinished(false);
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                AdLogger.log(TAG, "onRewardVideoCached 1");
                // The ad is stored and shown at once from this callback, which is the only place
                // showAd is called.
                rewardVideoAd = ad;
                showAd(activity,handler);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdLogger.log(TAG, "onRewardVideoAdLoad");
                // A successful load is reported here, whether or not the video later becomes ready
                // or plays.
                if (handler != null){
                    handler.onFinished(true);
                }
                loading = false;
                rewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                AdLogger.log(TAG, "onRewardVideoCached");
            }
        });
    }


    /**
     * Logs every field of the eCPM info as one multi-line entry; the argument must not be null.
     */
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



    /**
     * Plays the stored ad only if the activity and ad are non-null and the mediation manager
     * reports isReady(); each failed check ends with onCloseRequest(false) and a log line.
     */
    private static void showAd(Activity activity,AdStateHandler handler){
        if (activity != null && rewardVideoAd != null) {

            if (rewardVideoAd.getMediationManager() != null && rewardVideoAd.getMediationManager().isReady()) {
                // ready to show
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.log(TAG, "onAdShow");
                        logShowEcpm();
                        if (handler != null){
                            // The handler receives the shown ad's eCPM string through onError,
                            // after the full info is logged.
                            handler.onError(getEcpm());
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.log(TAG, "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.log(TAG, "onAdClose");
                        if (handler != null){
                            // onCloseRequest(true) is sent on every close, independent of whether
                            // a reward arrived.
                            handler.onCloseRequest(true);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.log(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        AdLogger.log(TAG, "onRewardVerify");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        AdLogger.log(TAG, "onRewardArrived");
                        if (handler != null && isRewardValid){
                            // Grants the reward through onReset, only when it is valid.
                            handler.onReset();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.log(TAG, "onSkippedVideo");
                    }

                    @Override
                    public void onVideoError() {
                        AdLogger.log(TAG, "onVideoError");
                        if (handler != null){
                            // A playback error closes the flow with onCloseRequest(false).
                            handler.onCloseRequest(false);
                        }
                    }
                });
                rewardVideoAd.showRewardVideoAd(activity); //展示广告，并传入广告展示的activity
            } else {
                // An ad that exists but is not ready is not shown; it stays in the static field
                // until the next load replaces it.
                if (handler != null){
                    handler.onCloseRequest(false);
                }
                AdLogger.log(TAG, "ad not ready");
            }
        } else {
            if (handler != null){
                handler.onCloseRequest(false);
            }
            AdLogger.log(TAG, "RewardVideoAd is null");
        }
    }


    /**
     * Logs the show-eCPM info of the stored ad, returning quietly when the ad, its manager or the
     * info is null.
     */
    private static void logShowEcpm() {
        if (rewardVideoAd == null) {
            return;
        }
        MediationBaseManager baseManager = rewardVideoAd.getMediationManager();
        if (baseManager != null) {
            MediationAdEcpmInfo showEcpm = baseManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }


}

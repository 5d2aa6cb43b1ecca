package com.brivatec.gremorelib;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.outmanager.SdkFacade;
import com.brivatec.gremorelib.utils.AdLogger;

import app.tracker.AppConfig;
import app.tracker.AttributionSdk;
import app.tracker.EventCallback;
import app.tracker.ResultCallback;
import constants.AdEvents;
import device.DeviceInfo;
import app.attribution.AttributionCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdSdkManager {

    private static final String LOG_TAG = "AdjustProcess";

    /**
     * These level constants are public and not final. adLevel defaults to 0, which equals
     * LEVEL_CLOSE, so every predicate treats ads as closed until a level is set, except where a
     * restricted device overrides it.
     */
    public static int LEVEL_FULL = 1;
    public static int LEVEL_CLOSE = 0;
    public static int LEVEL_RISK = 2;
    private static int adLevel;
    /**
     * adSource keeps the source string of the last level written. Once adResolved is true,
     * resolveAdLevel ignores further calls, while setAdLevel still overwrites the level.
     */
    public static String adSource = "";
    public static boolean adResolved = false;
    /**
     * sdkInitialized turns true only in the start success callback. initInProgress blocks a second
     * init while a start is pending. attributionStarted makes startAttribution run once.
     * adLevelSet lets isLevelNotFull tell an explicitly set level from the default 0.
     */
    private static boolean sdkInitialized;
    private static boolean initInProgress;
    private static boolean attributionStarted;
    private static boolean adLevelSet;
    /**
     * Holds only the latest caller's callback. The start callbacks read this field when they fire,
     * not a copy taken at call time.
     */
    private static InitCallback initCallback;

    /**
     * The app id is looked up when the config is built, so a risk config must already be loaded
     * before init for its greMoreId to be used.
     */
    private static TTAdConfig buildAdConfig() {
        return new TTAdConfig.Builder()
                .appId(getGreMoreAppId())
                .useMediation(true)
                .customController(buildCustomController())
                .build();
    }

    public static boolean initSdk() {
        return initSdkWithCallback(null);
    }

    /**
     * Returns true only when the SDK is already initialised and ready, and then calls back
     * synchronously with fromCache true. In every other case it returns false: a closed level or a
     * pending start gives no callback at all, while a new start reports later with fromCache
     * false. For example, a first call at full level returns false, and on success onResult(false,
     * isSdkReady()) follows.
     */
    public static boolean initSdkWithCallback(InitCallback callback) {
        if (sdkInitialized && isSdkReady()) {
            if (callback != null) {
                callback.onResult(true, true);
            }
            return true;
        }
        if (!canInitSdk()) {
            return false;
        }
        // A second caller during a pending start gets false, and its callback is never stored or
        // invoked, so only the first caller hears the result.
        if (initInProgress) {
            return false;
        }
        initInProgress = true;
        // The callback is stored before starting so that the asynchronous success or fail handler
        // can reach it.
        initCallback = callback;
        TTAdSdk.init(AppContext.getContext(), buildAdConfig());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdLogger.log(LOG_TAG,"SDK初始化成功");
                sdkInitialized = true;
                initInProgress = false;
                if (initCallback != null) {
                    // Success reports isSdkReady() rather than a literal true, so the callback can
                    // still receive false if the SDK says it is not ready.
                    initCallback.onResult(false, isSdkReady());
                }
            }

            @Override
            public void fail(int code, String msg) {
                AdLogger.log(LOG_TAG,"SDK初始化失败");
                // Both flags are cleared on failure, so a later initSdk call can retry the whole
                // init and start sequence.
                sdkInitialized = false;
                initInProgress = false;
                if (initCallback != null) {
                    initCallback.onResult(false, isSdkReady());
                }
            }
        });
        return false;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Any value other than LEVEL_CLOSE or LEVEL_RISK, including an unknown one such as 5, is
     * reported as "full".
     */
    private static String levelName() {
        if (adLevel == LEVEL_CLOSE) {
            return "close";
        } else if (adLevel == LEVEL_RISK) {
            return "risk";
        } else {
            return "full";
        }
    }

    /**
     * Each override delegates to the superclass default except userPrivacyConfig. That one returns
     * a map built once per controller that holds only installUninstallListen set to "0".
     */
    private static TTCustomController buildCustomController() {
        final Map<String, Object> params = new HashMap<>();
        params.put("installUninstallListen", "0");

        return new TTCustomController() {

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Every call creates a new MediationPrivacyConfig whose two flags use the
                // superclass defaults.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }

                };
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                return params;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }

    /**
     * Uses greMoreId from the risk config only when the config, its adInfo and the id are all
     * present and non-empty. Otherwise it falls back to the gremore_app_id string resource.
     */
    private static String getGreMoreAppId() {
        FkInfoConfig riskConfig = AdjustManager.getRiskConfig();
        if (riskConfig != null && riskConfig.adInfo != null && !TextUtils.isEmpty(riskConfig.adInfo.greMoreId)) {
            return riskConfig.adInfo.greMoreId;
        } else {
            return AppContext.getContext().getString(R.string.gremore_app_id);
        }
    }

    /**
     * Uses the same fallback order as getGreMoreAppId, but with adSparkAppId and the
     * adspark_app_id resource.
     */
    private static String getAdSparkAppId() {
        FkInfoConfig riskConfig = AdjustManager.getRiskConfig();
        if (riskConfig != null && riskConfig.adInfo != null && !TextUtils.isEmpty(riskConfig.adInfo.adSparkAppId)) {
            return riskConfig.adInfo.adSparkAppId;
        } else {
            return AppContext.getContext().getString(R.string.adspark_app_id);
        }
    }

    public static void setCustomData(String custom_key) {
        // A null or empty key is dropped silently; otherwise it goes straight to the attribution
        // SDK as an event name.
        if (TextUtils.isEmpty(custom_key)) return;
        AttributionSdk.trackEvent(custom_key);
    }

    public static void startAttribution(Activity activity, String filterStr, final IdCallback idCallback) {
        // A null activity returns without setting attributionStarted, so a later call with a real
        // activity can still start.
        if (activity == null)
            return;
        if (attributionStarted) return;
        AppConfig appConfig = new AppConfig(getAdSparkAppId(), filterStr);
        appConfig.setServerType(0);
        // In debug mode tracking is disabled and auto logging is enabled; in release mode it is
        // the reverse.
        if(SdkFacade.isDebug()){
            AttributionSdk.setTrackingEnabled(false);
            appConfig.setEnableAutoLog(true);
        }else{
            AttributionSdk.setTrackingEnabled(true);
            appConfig.setEnableAutoLog(false);
        }

        // All three attribution callbacks only log and forward nothing to idCallback.
        AttributionSdk.setAttributionCallback(new AttributionCallback() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> map, @Nullable Exception e) {
                AdLogger.log("SelfAdManager", "onAttributionData");
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception e) {
                AdLogger.log("SelfAdManager", "onALinkData");
            }

            @Override
            public void onAttributionFailed(Exception e) {
                AdLogger.log("SelfAdManager", "onAttributionFailedCallback");
            }
        });

        // onEventSuccess forwards eventName, and onEventSend forwards experienceId, each only when
        // non-empty and a callback is present. As a result, onIdReceived can fire more than once
        // per start.
        AttributionSdk.setEventCallback(new EventCallback() {
            @Override
            public void onEventSuccess(String eventName, String deviceId, String region) {
                // The returned id is discarded; only the forwarded event name reaches the caller.
                AttributionSdk.getAttributionId();
                AdLogger.log("SelfAdManager", "onIdLoaded = " + eventName);
                if (idCallback != null && !TextUtils.isEmpty(eventName)) {
                    idCallback.onIdReceived(eventName);
                }
            }

            @Override
            public void onProfileChange(boolean isProfile, JSONObject profile) {
                AdLogger.log("---测试---返回全部进组信息", profile.toString() + "");
            }

            @Override
            public void onAbConfigUpdate(boolean changed, JSONObject abConfigData) {
            }

            @Override
            public void onEventFailure(String eventName, String errorMsg) {
            }

            @Override
            public void onEventSend(boolean isLocal, String abId, String experienceId, String group, String shuntId, String callEvent, String attID) {
                AttributionSdk.getAttributionId();
                AdLogger.log("SelfAdManager", "onRemoteIdGet = " + experienceId);
                if (!TextUtils.isEmpty(experienceId) && idCallback != null) {
                    idCallback.onIdReceived(experienceId);
                }
            }
        });

        AttributionSdk.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(@NonNull Result result) {
                // A non-empty result message goes to onLinkReceived. Null results, empty messages
                // or a missing callback are dropped.
                if(result!=null && !TextUtils.isEmpty(result.message) && idCallback!=null){
                    idCallback.onLinkReceived(result.message);
                }
            }
        });

        appConfig.setEnableRetry(true);
        appConfig.setEnableNetworkStat(false);
        appConfig.enableImmediateSend();
        // Callbacks are registered before start so that no early event is missed.
        AttributionSdk.start(activity, appConfig, activity);
        AttributionSdk.setAttributionTag("csj_attribution", 1);
        // The flag is set only after start returns normally, so an exception thrown by start
        // leaves attribution able to be retried.
        attributionStarted = true;
    }

    public static String getAttributionId() {
        return AttributionSdk.getAttributionId();
    }

    public static boolean isSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    public static boolean canInitSdk() {
        // A restricted device may always init; otherwise any level except LEVEL_CLOSE allows it.
        if (DeviceInfo.isRestricted()) return true;
        return adLevel != LEVEL_CLOSE;
    }

    public static boolean isAdClosed() {
        // Requires adResolved, so before any level is written this returns false even though the
        // default level is LEVEL_CLOSE.
        return adResolved && adLevel == LEVEL_CLOSE;
    }

    public static boolean isRiskLevel() {
        // A restricted device counts as risk and as open, but isFullLevel returns false for it. On
        // such a device isSplashEnabled is therefore false and isRiskSplashEnabled is true.
        if (DeviceInfo.isRestricted()) return true;
        return adLevel == LEVEL_RISK;
    }

    public static boolean isAdLevelOpen() {
        if (DeviceInfo.isRestricted()) return true;
        return !(adLevel == LEVEL_CLOSE);
    }

    public static boolean isLevelNotFull() {
        // Ignores device restriction. It is true only when AdjustManager's bean is non-empty, a
        // level has been set explicitly, and that level is not full.
        return !AdjustManager.isAdjustBeanEmpty() && adLevelSet && adLevel != LEVEL_FULL;
    }

    public static boolean isFullLevel() {
        if (DeviceInfo.isRestricted()) return false;
        return adLevel == LEVEL_FULL;
    }

    /**
     * The splash slots 1 and 2 use the full-level code ids, so they run at full level only.
     */
    public static boolean isSplashEnabled() {
        return isFullLevel();
    }

    /**
     * The risk splash uses the risk code id, so it runs at risk level (or on a restricted device).
     */
    public static boolean isRiskSplashEnabled() {
        return isRiskLevel();
    }

    /**
     * Overwrites the level unconditionally, even after resolution, and marks it resolved so that
     * any later resolveAdLevel call is ignored.
     */
    public static void setAdLevel(int level, String source) {
        adLevelSet = true;
        adSource = source;
        adLevel = level;
        AdjustManager.trackEventWithParam(AdEvents.AD_LEVEL, source + "广告等级：" + levelName());
        adResolved = true;
    }

    public static void resolveAdLevel(int level, String source) {
        // Once resolved, later calls change nothing.
        if (adResolved) return;
        adLevelSet = true;
        adSource = source;
        adLevel = level;
        // Debug builds force full level after the source is recorded, so the tracked event and log
        // show the given source with "full".
        if (SdkFacade.isDebug()) {
            adLevel = LEVEL_FULL;
        }
        AdjustManager.trackEventWithParam(AdEvents.AD_LEVEL, source + "广告等级：" + levelName());
        // The level becomes final only when AdjustManager.isReviewLocked() returns true; otherwise
        // it stays provisional. For example, resolveAdLevel(2, "a") while unlocked sets risk, then
        // resolveAdLevel(0, "b") while locked sets close and fixes it.
        if (AdjustManager.isReviewLocked()) {
            adResolved = true;
            AdLogger.log(LOG_TAG, "最终归因结果：" + source + "广告level：" + levelName());
        } else {
            AdLogger.log(LOG_TAG, "临时归因结果：" + source + "广告level：" + levelName());
        }
    }
}

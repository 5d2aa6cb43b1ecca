/*
 * Picks which full-screen ad a page gets, and can chain a second ad after the user closes the
 * first. Every public method runs the same gates in order: a tracking query, the ad-level switch,
 * then SDK init. At risk level it shows an InterstitialAdShower ad only while the static loading
 * flag is unset and 10 seconds have passed since SdkFacade's last page time. Otherwise the static
 * state field picks the order: 0 means FullInterstitialShower goes first, 1 means
 * SecondFullInterstitialShower does. The WithCallback variants pass the ad's events on to the
 * caller.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;

import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.InterstitialAdShower;
import com.brivatec.gremorelib.helper.SecondFullInterstitialShower;

import constants.AdTypeNames;

public class AdLoader {

    // 状态位：上次展示的广告，1为主广告，0为插屏广告
    private static int state = 0;
    // 标志：设置后不再加载插屏广告
    private static boolean loading = false;

    /**
     * 主广告加载方法
     */
    private static void loadPrimary(Activity activity, String pageTag) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Setting state to 1 means the next showAd call starts with SecondFullInterstitialShower.
        // Errors are only reported here, and nothing is chained after this ad.
        state = 1;
        FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {

            @Override
            public void onError(String message) {
                AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);

            }
        });
    }

    /**
     * 主广告加载方法（带回调）
     */
    private static void loadPrimaryWithCallback(Activity activity, String pageTag, AdStateHandler callback) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Unlike loadPrimary, every event reaches the caller, so the caller's onDismiss fires when
        // this follow-up ad closes.
        state = 1;
        FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
            @Override
            public void onError(String message) {
                if (callback != null) callback.onError(message);
                AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);
            }

            @Override
            public void onDismiss(boolean isAutoDismiss) {
                if (callback != null) callback.onDismiss(isAutoDismiss);
            }

            @Override
            public void onCloseRequest(boolean isAutoClose) {
                if (callback != null) callback.onCloseRequest(isAutoClose);
            }
        });
    }

    /**
     * 二级广告加载方法
     */
    private static void loadSecondary(Activity activity, String pageTag) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // State is left unchanged: the risk-level path sits outside the alternation, so later
        // non-risk calls keep the order they had.
        InterstitialAdShower.loadAndShow(activity, new AdStateHandler() {

            @Override
            public void onError(String message) {
                AdjustManager.reportAdEvent(AdTypeNames.INTERSTITIAL, pageTag, message);
            }
        });
    }

    /**
     * 二级广告加载方法（带回调）
     */
    private static void loadSecondaryWithCallback(Activity activity, String pageTag, AdStateHandler callback) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        InterstitialAdShower.loadAndShow(activity, new AdStateHandler() {
            @Override
            public void onError(String message) {
                if (callback != null) callback.onError(message);
                AdjustManager.reportAdEvent(AdTypeNames.INTERSTITIAL, pageTag, message);
            }

            @Override
            public void onDismiss(boolean isAutoDismiss) {
                if (callback != null) callback.onDismiss(isAutoDismiss);
            }

            @Override
            public void onCloseRequest(boolean isAutoClose) {
                if (callback != null) callback.onCloseRequest(isAutoClose);
            }
        });
    }

    /**
     * 插屏广告加载方法
     */
    private static void loadTertiary(Activity activity, String pageTag) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Resetting state to 0 means the next showAd call starts again with
        // FullInterstitialShower.
        state = 0;
        SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
            @Override
            public void onError(String message) {
                AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);

            }
        });
    }

    /**
     * 插屏广告加载方法（带回调）
     */
    private static void loadTertiaryWithCallback(Activity activity, String pageTag, AdStateHandler callback) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        state = 0;
        SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {

            @Override
            public void onError(String message) {
                if (callback != null) callback.onError(message);
                AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);
            }

            @Override
            public void onDismiss(boolean isAutoDismiss) {
                if (callback != null) callback.onDismiss(isAutoDismiss);
            }

            @Override
            public void onCloseRequest(boolean isAutoClose) {
                if (callback != null) callback.onCloseRequest(isAutoClose);
            }
        });

    }

    /**
     * Each gate here returns silently. Non-risk trace: a call that finds state 0 shows the full
     * interstitial and sets state to 1. If the user closes that ad, loadTertiary shows the second
     * full interstitial and sets state back to 0. A call that finds state 1 shows the second type
     * first and chains the full one, which leaves state at 1.
     */
    public static void showAd(Activity activity, String pageTag) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // This runs before the ad-level check, so the tracking query happens even when ads are
        // switched off.
        AdjustManager.queryAdjustNow();

        if (!AdSdkManager.isAdLevelOpen()) return;
        if (!AdSdkManager.initSdk()) {
            return;
        }

        // 风险等级逻辑：只加载一次，并限制间隔
        if (AdSdkManager.isRiskLevel()) {
            if (loading) {
                return;
            }
            // Throttle example: if the last page time was 4,000 ms ago, 4000 < 10000 and the call
            // returns. At 12,000 ms the call goes on and stamps a new time before loading.
            if (System.currentTimeMillis() - SdkFacade.getLastPageTime() < 10 * 1000) {
                return;
            }
            SdkFacade.markLastPageTime();
            loading = true;
            loadSecondary(activity,pageTag);
            return;
        }

        // 交替显示主广告和插屏广告
        if (state == 0) {
            // State flips before the load starts, so a call that arrives while this ad is still
            // loading takes the other branch.
            state = 1;
            FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {

                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // An automatic dismiss ends the chain. Only a dismiss with isAutoDismiss false
                    // loads the second full interstitial.
                    if (!isAutoDismiss) loadTertiary(activity,pageTag);
                }

                @Override
                public void onError(String message) {
                    AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);
                };
            });

            return;
        }
        state = 0;
        SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
            @Override
            public void onError(String message) {
                AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);
            }

            @Override
            public void onDismiss(boolean isAutoDismiss) {

                // This mirrors the branch above: a manual close chains loadPrimary, which sets
                // state back to 1.
                if (!isAutoDismiss) loadPrimary(activity,pageTag);
            }
        });
    }

    /**
     * 显示广告（带回调）
     */
    public static void showAdWithCallback(Activity activity, String pageTag, AdStateHandler callback) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            // A null or destroyed activity returns without telling the callback, while the later
            // gates report onDismiss(false).
            return;
        }
        AdjustManager.queryAdjustNow();

        // The caller gets onDismiss(false) for each skipped gate, so it can tell a skip apart from
        // an error.
        if (!AdSdkManager.isAdLevelOpen()) {
            if (callback != null) callback.onDismiss(false);
            return;
        }
        if (!AdSdkManager.initSdk()) {
            if (callback != null) callback.onDismiss(false);
            return;
        }

        // 风险等级逻辑：只加载一次，并限制间隔
        if (AdSdkManager.isRiskLevel()) {
            if (loading) {
                if (callback != null) callback.onDismiss(false);
                return;
            }
            if (System.currentTimeMillis() - SdkFacade.getLastPageTime() < 10 * 1000) {
                if (callback != null) callback.onDismiss(false);
                return;
            }
            SdkFacade.markLastPageTime();
            loading = true;
            loadSecondaryWithCallback(activity, pageTag, callback);
            return;
        }

        // 交替显示主广告和插屏广告
        if (state == 0) {
            state = 1;
            FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {

                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // On a manual close the caller hears nothing yet. Its dismiss, close and error
                    // events then come from the handler of the chained ad.
                    if (!isAutoDismiss) {
                        loadTertiaryWithCallback(activity, pageTag, callback);
                    } else {
                        // 如果是自动关闭，直接回调，不继续加载下一个广告
                        if (callback != null) callback.onDismiss(isAutoDismiss);
                    }
                }

                @Override
                public void onError(String message) {
                    // Errors go to the caller first, then they are reported with the ad type and
                    // the page tag.
                    if (callback != null) callback.onError(message);
                    AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);
                }
            });
            return;
        }
        state = 0;
        SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
            @Override
            public void onError(String message) {
                if (callback != null) callback.onError(message);
                AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);
            }

            @Override
            public void onDismiss(boolean isAutoDismiss) {

                if (!isAutoDismiss) {
                    loadPrimaryWithCallback(activity, pageTag, callback);
                } else {
                    // 如果是自动关闭，直接回调，不继续加载下一个广告
                    if (callback != null) callback.onDismiss(isAutoDismiss);
                }
            }
        });
    }

    // ================================
    // 公开的只在就绪时展示方法
    // ================================

    /**
     * 只在广告就绪时展示
     */
    public static void showAdWhenReady(Activity activity, String pageTag) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        AdjustManager.queryAdjustNow();
        if (!AdSdkManager.isAdLevelOpen()) return;
        if (!AdSdkManager.initSdk()) {
            return;
        }
        // 风险等级逻辑：只加载一次，并限制间隔
        if (AdSdkManager.isRiskLevel()) {
            if (loading) {
                return;
            }
            if (System.currentTimeMillis() - SdkFacade.getLastPageTime() < 10 * 1000) {
                return;
            }
            SdkFacade.markLastPageTime();
            loading = true;
            loadSecondary(activity,pageTag);
            return;
        }
        // 检查主广告是否就绪
        if (FullInterstitialShower.isAdReady()) {
            // The chained loadTertiary later resets state to 0. In the else branch, state is set
            // by the chained loadPrimary.
            state = 1;
            FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // 主广告关闭后申请插屏广告
                    loadTertiary(activity,pageTag);
                }

                @Override
                public void onError(String message) {
                    AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);
                }
            });
        } else {
            // 主广告未就绪，直接申请插屏
            SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
                @Override
                public void onError(String message) {
                    AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);
                }

                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // 插屏广告关闭后申请主广告
                    loadPrimary(activity,pageTag);
                }
            });
        }
    }

    /**
     * 只在广告就绪时展示（带回调）
     */
    public static void showAdWhenReadyWithCallback(Activity activity, String pageTag, AdStateHandler callback) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        AdjustManager.queryAdjustNow();
        if (!AdSdkManager.isAdLevelOpen()) {
            if (callback != null) callback.onDismiss(false);
            return;
        }
        if (!AdSdkManager.initSdk()) {
            if (callback != null) callback.onDismiss(false);
            return;
        }
        // 风险等级逻辑：只加载一次，并限制间隔
        if (AdSdkManager.isRiskLevel()) {
            if (loading) {
                // As in showAdWithCallback, these skips report onDismiss(false).
                if (callback != null) callback.onDismiss(false);
                return;
            }
            if (System.currentTimeMillis() - SdkFacade.getLastPageTime() < 10 * 1000) {
                if (callback != null) callback.onDismiss(false);
                return;
            }
            SdkFacade.markLastPageTime();
            loading = true;
            loadSecondaryWithCallback(activity, pageTag, callback);
            return;
        }

        // 检查主广告是否就绪
        if (FullInterstitialShower.isAdReady()) {
            state = 1;
            FullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // 主广告关闭后申请插屏广告
                    loadTertiaryWithCallback(activity, pageTag, callback);
                }

                @Override
                public void onError(String message) {
                    AdjustManager.reportAdEvent(AdTypeNames.FULL_INTERSTITIAL, pageTag, message);
                }
            });
        } else {
            // 主广告未就绪，直接申请插屏
            SecondFullInterstitialShower.loadAndShow(activity, new AdStateHandler() {
                @Override
                public void onError(String message) {
                    AdjustManager.reportAdEvent(AdTypeNames.SECOND_FULL_INTERSTITIAL, pageTag, message);
                }

                @Override
                public void onDismiss(boolean isAutoDismiss) {
                    // 插屏广告关闭后申请主广告
                    loadPrimaryWithCallback(activity, pageTag, callback);
                }
            });
        }
    }

}

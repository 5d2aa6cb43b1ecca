/*
 * Puts native ads into a FrameLayout the caller supplies. Both methods first check the ad-level
 * switch and SDK init. Normally NativeFeedEcpmShower fills the container, and errors are reported
 * with the page tag. At risk level, showBanner shows nothing. showBannerWithCallback instead loads
 * one NativeAdShower feed ad, but only while bannerLoading is unset and 10 seconds have passed
 * since SdkFacade's page time, and then it sets that flag.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.helper.NativeAdShower;
import com.brivatec.gremorelib.helper.NativeFeedEcpmShower;

import java.util.ArrayList;
import java.util.List;

import constants.AdTypeNames;

public class BannerAdManager {

    private static List<String> pendingTags = new ArrayList<>();
    // 设置后不再加载原生广告
    private static boolean bannerLoading = false;


    /**
     * 显示 Banner 广告
     *
     * @param activity      Activity 上下文
     * @param adContainer   广告容器
     * @param pageTag       页面标识
     */
    public static void showBanner(Activity activity, FrameLayout adContainer, String pageTag) {
        if (!AdSdkManager.isAdLevelOpen()) {
            return;
        }
        // The tracking query runs only once the ad-level check has passed. showBannerWithCallback
        // makes no such query.
        AdjustManager.queryAdjustNow();
        if (!AdSdkManager.initSdk()) {
            return;
        }

        if (AdSdkManager.isRiskLevel()) {
            return;
        }
        NativeFeedEcpmShower.show(activity, adContainer, new AdStateHandler() {
            @Override
            public void onError(String message) {
                AdjustManager.reportAdEvent(AdTypeNames.NATIVE_FEED_ECPM, pageTag, message);
            }
        });
    }


    /**
     * 显示 Banner 广告（带回调）
     *
     * @param activity      Activity 上下文
     * @param adContainer   广告容器
     * @param pageTag       页面标识
     * @param callback      回调
     */
    public static void showBannerWithCallback(
            Activity activity,
            FrameLayout adContainer,
            String pageTag,
            AdStateHandler callback
    ) {
        // A failed gate returns without calling the callback. Only errors are passed to the
        // caller, never dismiss events.
        if (!AdSdkManager.isAdLevelOpen()) {
            return;
        }

        if (!AdSdkManager.initSdk()) {
            return;
        }

        // 风险等级逻辑：只加载一次，并限制间隔
        // ==========================================
        if (AdSdkManager.isRiskLevel()) {
            if (bannerLoading) {
                return;
            }
            if (System.currentTimeMillis() - SdkFacade.getLastPageTime() < 10 * 1000) {
                return;
            }
            // The time stamp is shared with AdLoader through SdkFacade. A risk-level banner and a
            // risk-level interstitial within 10 seconds of each other therefore block one another.
            SdkFacade.markLastPageTime();
            bannerLoading = true;
            NativeAdShower.loadAndShowFeed(activity, adContainer, new AdStateHandler() {
                @Override
                public void onError(String error) {
                    if (callback != null) callback.onError(error);
                    AdjustManager.reportAdEvent(AdTypeNames.NATIVE_FEED, pageTag, error);
                }
            });
            return;
        }

        // 使用 ecpm 广告器
        // ==========================================
        NativeFeedEcpmShower.show(activity, adContainer, new AdStateHandler() {
            // The error goes to the caller before it is reported under the eCPM feed type.
            @Override
            public void onError(String error) {
                if (callback != null) callback.onError(error);
                AdjustManager.reportAdEvent(AdTypeNames.NATIVE_FEED_ECPM, pageTag, error);
            }
        });
    }


}

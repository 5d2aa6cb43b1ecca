/*
 * Loads and displays the first-position splash ad from the CSJ ad SDK, with all state in three
 * static fields: the cached ad, a loading flag and the preload listener. preload only fills the
 * cache; showCached attaches the cached ad's view to a container and reports show and finish
 * through an AdStateHandler; loadAndShow shows a ready ad or loads one and then calls showCached.
 * Display is gated by AdSdkManager.isSplashEnabled(), and closing the ad destroys and clears it,
 * so a new load is needed before the next show. The code id comes from config field splashCodeId1,
 * else the same string resource as the risk splash.
 */
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.brivatec.gremorelib.AdEventListener;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.utils.AdLogger;
import com.brivatec.gremorelib.utils.ViewUtils;

public class SplashShower {
    private static final String TAG = "SplashShower";

    /**
     * Listener for preload results; each preload call overwrites it, and the callbacks read it
     * only when they fire.
     */
    private static AdEventListener callback;
    /**
     * At most one ad is held; any successful load replaces it and a close clears it.
     */
    private static CSJSplashAd splashAd;
    /**
     * Prevents overlapping loadSplashAd calls from either loadAndShow or preload.
     */
    private static boolean loading;

    // 优先从配置获取 1 号位广告代码位
    private static String getCodeId() {
        FkInfoConfig config = AdjustManager.getRiskConfig();
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.splashCodeId1)) {
            return config.adInfo.splashCodeId1;
        }
        // 配置缺失或未配置代码位时，使用内置 string 资源作为兜底
        return AppContext.getContext().getString(R.string.splash_code_id);
    }

    /**
     * Returns the reported eCPM as a string, or an empty string when the ad, its mediation manager
     * or the show eCPM is missing.
     */
    private static String getEcpm() {
        if (splashAd == null) {
            return "";
        }
        MediationBaseManager manager = splashAd.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
            return manager.getShowEcpm().getEcpm();
        }
        return "";
    }

    /**
     * False for no ad or no mediation manager; otherwise the manager's own ready state decides.
     */
    public static boolean isReady() {
        if (splashAd == null) {
            return false;
        }
        if (splashAd.getMediationManager() == null) {
            return false;
        }
        return splashAd.getMediationManager().isReady();
    }

    /**
     * 加载后立即展示。
     */
    public static void loadAndShow(Activity activity, ViewGroup container, AdStateHandler handler) {
        // Without an activity no slot size can be measured and without a container there is
        // nowhere to show, so the call ends with onFinish(false).
        if (activity == null || container == null) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        if (!AdSdkManager.isSplashEnabled()) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        if (isReady()) {
            // 已有缓存广告，直接展示
            showCached(container, handler);
            return;
        }
        // While a request runs, further loadAndShow calls fail at once rather than queueing.
        if (loading) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        // The slot requests a full-screen image for this activity's screen size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setImageAcceptedSize(ViewUtils.getScreenWidth(activity), ViewUtils.getScreenHeight(activity))
                .build();
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(activity);

        // Marked as loading before the request so overlapping calls see it.
        loading = true;
        AdLogger.log("devtest", "开屏1 开始加载");
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                loading = false;
                splashAd = csjSplashAd;
                // The ad is shown before onLoadResult(true) is reported, and only while the
                // activity still exists; otherwise it stays cached for later.
                if (activity != null && !activity.isDestroyed()) {
                    showCached(container, handler);
                }
                if (handler != null) {
                    handler.onLoadResult(true);
                }
                AdLogger.log("devtest", "开屏1 加载成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                loading = false;
                // Load failure gives the handler both a false load result and onFinish(false); the
                // cached ad, if any, is kept.
                if (handler != null) {
                    handler.onLoadResult(false);
                    handler.onFinish(false);
                }
                AdLogger.log("devtest", "开屏1 加载失败-》" + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            }

            // Render failures are logged only; the handler is not told.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                AdLogger.log(TAG, "onSplashRenderFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * 仅预加载。
     */
    public static void preload(Activity activity, AdEventListener listener) {
        // A null activity returns without storing the listener or reporting anything.
        if (activity == null) {
            return;
        }
        // Stored before the ready and loading checks so this listener receives the result of a
        // request already running.
        callback = listener;
        // preload does not check isSplashEnabled; a ready ad is reported as loaded right away.
        if (isReady()) {
            if (callback != null) {
                callback.onLoadSuccess();
            }
            return;
        }
        if (loading) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setImageAcceptedSize(ViewUtils.getScreenWidth(activity), ViewUtils.getScreenHeight(activity))
                .build();
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(activity);

        loading = true;
        AdLogger.log(TAG, "开屏1 开始加载");
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Clearing loading before notifying lets the listener start another load from its
                // callback.
                loading = false;
                splashAd = csjSplashAd;
                if (callback != null) {
                    callback.onLoadSuccess();
                }
                AdLogger.log(TAG, "onSplashLoadSuccess:");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                loading = false;
                if (callback != null) {
                    callback.onLoadFail();
                }
                AdLogger.log(TAG, "onSplashLoadFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                AdLogger.log(TAG, "onSplashRenderFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * 展示预加载的广告。
     */
    public static void showCached(ViewGroup container, AdStateHandler handler) {
        // Both guards answer onFinish(false) immediately, the enabled check first, so a disabled
        // splash never shows a cached ad.
        if (!AdSdkManager.isSplashEnabled()) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        if (!isReady()) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        // The new listener replaces any earlier one on this ad, tying onShow and onFinish to this
        // call's handler and container.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (handler != null) {
                    handler.onShow(getEcpm());
                }
                AdLogger.log(TAG, "onSplashAdShow:");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // On close the container is hidden, the caller is told, then the ad is destroyed
                // and cleared so isReady returns false.
                container.setVisibility(View.GONE);
                if (handler != null) {
                    handler.onFinish(true);
                }
                if (splashAd != null) {
                    splashAd.getMediationManager().destroy();
                    splashAd = null;
                }
            }
        });

        // A previous close set the container to GONE, so visibility is restored before the view is
        // added.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        View expressView = splashAd.getSplashView();
        // The splash view is detached from any old parent first, since Android rejects adding a
        // view that still has one; removeAllViews then leaves only this view in the container.
        ViewUtils.removeFromParent(expressView);
        container.removeAllViews();
        container.addView(expressView);
    }
}

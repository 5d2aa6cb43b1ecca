/*
 * Preloads and shows one full-screen splash ad at a time through the CSJ ad SDK, gated by
 * AdSdkManager.isRiskSplashEnabled(). The public entry points share three static fields: the
 * cached ad, the in-flight flag and the preload listener, so the class holds at most one ad and
 * starts no second request while one is running. A caller either calls preload and later
 * showCached with a container, or calls loadAndShow, which shows a ready cached ad or loads one
 * and passes it to showCached. Closing the shown ad hides the container, reports onFinish(true)
 * and destroys the cached ad, so the next show needs a new load.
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

/**
 * 开屏广告预加载与展示封装，适配 FkInfoConfig。
 * 通过 AdSdkManager.isRiskSplashEnabled() 决定是否启用；代码位从 FkInfoConfig.adInfo.splashCodeIdR 获取。
 */
public class RiskSplashShower {
    private static final String TAG = "RiskSplashShower";

    /**
     * Listener from the most recent preload call; each preload overwrites it, and the load
     * callbacks read the field when they fire, so a request still in flight reports to whichever
     * listener is current then.
     */
    private static AdEventListener callback;
    /**
     * The single cached ad, set by a successful load from either preload or loadAndShow and
     * cleared only in onSplashAdClose after it is destroyed.
     */
    private static CSJSplashAd splashAd;
    /**
     * True from just before loadSplashAd until a load success or load failure callback; the render
     * callbacks never reset it.
     */
    private static boolean loading;

    // 优先从配置获取风险开屏广告代码位
    private static String getCodeId() {
        FkInfoConfig config = AdjustManager.getRiskConfig();
        if (config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.splashCodeIdR)) {
            return config.adInfo.splashCodeIdR;
        }
        // 配置缺失或未配置代码位时，使用内置 string 资源作为兜底
        return AppContext.getContext().getString(R.string.splash_code_id);
    }

    /**
     * Reads the eCPM the mediation manager reports for the shown ad, falling back to an empty
     * string when there is no ad, no manager or no show eCPM; called from onSplashAdShow while
     * splashAd is still set.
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
     * True only when an ad is cached, has a mediation manager and that manager reports ready;
     * after a close clears splashAd it returns false, which makes both load paths request a new
     * ad.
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
        // Each early exit in this method reports onFinish(false) so the caller can move on without
        // waiting for an ad.
        if (activity == null || container == null) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        // The enabled check comes before the ready check, so a cached ad is not shown while the
        // risk splash is disabled.
        if (!AdSdkManager.isRiskSplashEnabled()) {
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
        // Another call's request is still running; this call fails at once instead of waiting,
        // because that request's listener holds a different handler and container.
        if (loading) {
            if (handler != null) {
                handler.onFinish(false);
            }
            return;
        }
        // Requests an image sized to this activity's full screen, using the code id chosen by
        // getCodeId.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setImageAcceptedSize(ViewUtils.getScreenWidth(activity), ViewUtils.getScreenHeight(activity))
                .build();
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(activity);

        // Set before the request is started so any call made meanwhile sees it as running.
        loading = true;
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Cleared first so that handler code reacting to this result can start another
                // load.
                loading = false;
                splashAd = csjSplashAd;
                // The ad is attached to the container only while the activity still exists;
                // otherwise it stays cached for a later showCached, and onLoadResult(true) is
                // reported either way.
                if (activity != null && !activity.isDestroyed()) {
                    showCached(container, handler);
                }
                //回调外部：广告加载成功
                if (handler != null) {
                    handler.onLoadResult(true);
                }
                AdLogger.log(TAG, "onSplashLoadSuccess:");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // On failure splashAd keeps its previous value; the handler gets both a load
                // result and a finish, so it does not wait for a close.
                loading = false;
                //回调外部：广告加载失败
                if (handler != null) {
                    handler.onLoadResult(false);
                    handler.onFinish(false);
                }
                AdLogger.log(TAG, "onSplashLoadFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            }

            // A render failure is only logged and reaches neither the handler nor the loading
            // flag.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                AdLogger.log(TAG, "onSplashRenderFail:" + csjAdError.getCode() + ":" + csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * 仅预加载（不展示）。
     */
    public static void preload(Activity activity, AdEventListener listener) {
        // With a null activity nothing happens: no callback fires and the stored listener is kept.
        if (activity == null) {
            return;
        }
        // Stored before the checks below so that a request already running reports its result to
        // this listener.
        callback = listener;
        // preload does not consult isRiskSplashEnabled, so an ad can be cached while disabled;
        // showCached would then refuse it.
        if (isReady()) {
            if (callback != null) {
                callback.onLoadSuccess();
            }
            return;
        }
        // A request is already running and will notify the listener just stored, so no second
        // request is made.
        if (loading) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setImageAcceptedSize(ViewUtils.getScreenWidth(activity), ViewUtils.getScreenHeight(activity))
                .build();
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(activity);

        loading = true;
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Only caches the ad; attaching it to a container is left to showCached.
                loading = false;
                splashAd = csjSplashAd;
                //回调外部：广告加载成功
                if (callback != null) {
                    callback.onLoadSuccess();
                }
                AdLogger.log(TAG, "onSplashLoadSuccess:");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                loading = false;
                //回调外部：广告加载失败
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
     * 展示预加载的开屏广告。
     */
    public static void showCached(ViewGroup container, AdStateHandler handler) {
        // Both guards report onFinish(false), so a caller that preloaded nothing or has the
        // feature off gets an immediate answer.
        if (!AdSdkManager.isRiskSplashEnabled()) {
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
        // Setting the listener replaces any earlier one, so only the handler of the latest
        // showCached call receives onShow and onFinish for this ad.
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
                // closeType is not inspected; every kind of close hides the container the same
                // way.
                container.setVisibility(View.GONE);
                //回调外部：广告关闭
                if (handler != null) {
                    handler.onFinish(true);
                }
                // Destroying and clearing the ad makes isReady false, so the next loadAndShow or
                // preload requests a fresh ad.
                if (splashAd != null) {
                    splashAd.getMediationManager().destroy();
                    splashAd = null;
                }
            }
        });

        // A previous close left the container GONE, so it is made visible again before the ad view
        // goes in.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        View expressView = splashAd.getSplashView();
        // Android throws if a view that still has a parent is added to another ViewGroup, so the
        // splash view is detached first; removeAllViews then leaves it as the container's only
        // child.
        ViewUtils.removeFromParent(expressView);
        container.removeAllViews();
        container.addView(expressView);
    }
}

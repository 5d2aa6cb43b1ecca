package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivatec.gremorelib.AdLifecycleListener;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.fk.manager.UmengManager;
import com.brivatec.gremorelib.helper.RiskSplashShower;
import com.brivatec.gremorelib.helper.SplashShower;
import com.brivatec.gremorelib.utils.AppDialogs;
import com.brivatec.gremorelib.utils.AppHolder;

import java.util.Map;

import appstate.AgreeState;
import callback.ActivityLifecycleCallback;
import callback.PlaybackCallback;

/**
 * What the app calls of the library: start-up, the guide page's countdown and splash ad, the
 * policy consent, the home screen's dialogs and the legal pages' reading report.
 *
 * Analytics start in two steps: pre-initialised at start-up, fully initialised once the user has
 * agreed to the policy (at once on later starts). The ad SDK is only started where the ad level
 * allows it (AdSdkManager.initSdk), so with the level closed no ad is ever requested.
 */
public class SdkFacade {

    /** Keys of the start-up parameters passed to init. */
    public static final String channelKey = "channel";
    public static final String debugKey = "debug";
    public static final String expireTimeKey = "expireTime";

    /** Length of the guide page's countdown and how often it reports progress. */
    private static final long COUNTDOWN_MILLIS = 2000;
    private static final long COUNTDOWN_TICK_MILLIS = 100;

    private static String channel;
    /** The expireTimeKey value, kept as given; nothing in the library compares it with anything. */
    private static Long expireTime;
    /**
     * This is 0 until markLastPageTime is first called.
     */
    private static long lastPageTime;

    /** Whether this run of the guide page's progress has asked for its splash ad. */
    private static boolean pageRequested;
    /** A splash ad was asked for and has not answered yet. */
    private static boolean adPending;

    /**
     * These are static, so only the page opened last is tracked, and opening another resets both.
     */
    private static long webOpenTime;
    private static int webMaxScrollY;

    public interface CountdownListener {
        /** Progress from 0 to 100, on the main thread. */
        void onProgress(int percent);

        /** The countdown is over, on the main thread, after onProgress(100). */
        void onFinish();
    }

    public static void init(Application application, Map<String, Object> params) {
        AppHolder.setApplication(application);
        // Boolean.TRUE.equals means a missing or non-Boolean debug value counts as false.
        AppHolder.setDebugEnabled(Boolean.TRUE.equals(params.get(debugKey)));
        // A missing key gives null, and a value of another type throws ClassCastException here.
        channel = (String) params.get(channelKey);
        // expireTime must be passed as a Long; an Integer makes this cast throw.
        expireTime = (Long) params.get(expireTimeKey);
        // Pre-init always runs. Full init runs here only for a user who already agreed, and
        // otherwise waits for onAdClosed.
        UmengManager.preInit();
        if (AgreeState.isAgreed()) {
            UmengManager.init();
        }
    }

    public static boolean isDebug() {
        return AppHolder.isDebugEnabled();
    }

    /** The release channel passed to init. */
    public static String getChannel() {
        return channel;
    }

    public static boolean isSdkReady() {
        return AdSdkManager.isSdkReady();
    }

    /** When the last risk-level page ad was asked for, shared by AdLoader and BannerAdManager. */
    public static long getLastPageTime() {
        return lastPageTime;
    }

    public static void markLastPageTime() {
        // This uses wall-clock time, so a clock change shifts any interval measured from it.
        lastPageTime = System.currentTimeMillis();
    }

    /**
     * Counts from 0 to 100 percent over COUNTDOWN_MILLIS on the main thread, then finishes.
     */
    public static void startCountdown(final CountdownListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // uptimeMillis is unaffected by wall-clock changes, so the countdown cannot jump.
        final long start = SystemClock.uptimeMillis();
        // The first frame is posted, not run, so the listener is never called inside
        // startCountdown.
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // For example, 1000 ms elapsed gives 1000 * 100 / 2000 = 50 percent; min caps late
                // frames at 100.
                int percent = (int) Math.min(100, elapsed * 100 / COUNTDOWN_MILLIS);
                listener.onProgress(percent);
                // That is about 20 frames 100 ms apart. Nothing cancels the run, which always ends
                // with onProgress(100) and then onFinish.
                if (percent < 100) {
                    handler.postDelayed(this, COUNTDOWN_TICK_MILLIS);
                } else {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * A new run of the guide page's progress: it may ask for one splash ad, and the ad SDK is
     * started now (where the ad level allows) so it is ready by then.
     */
    public static void onPageStart(Activity activity) {
        // Both flags are reset so the new run may ask for its one splash ad.
        pageRequested = false;
        adPending = false;
        // The result is ignored here; showPageWithAd calls initSdk again and checks it.
        AdSdkManager.initSdk();
    }

    /**
     * Called on every frame of the guide page's progress; only the first call of a run asks for a
     * splash ad, and only when the ad level is open and the ad SDK is ready. While the ad is on
     * screen the progress is paused; when the ad closes the guide page is left.
     */
    public static void showPageWithAd(Activity activity, ViewGroup container, final PlaybackCallback callback) {
        // adPending also blocks a new request after resetPendingPage while an earlier ad has not
        // answered.
        if (pageRequested || adPending) {
            return;
        }
        // This is set before the level checks, so a closed level or an unready SDK is not retried
        // on later frames of the same run.
        pageRequested = true;
        if (!AdSdkManager.isAdLevelOpen() || !AdSdkManager.initSdk()) {
            return;
        }
        // This holds the guide page via canShowAd until the load result or the finish arrives.
        adPending = true;
        AdStateHandler handler = new AdStateHandler() {
            @Override
            public void onLoadResult(boolean success) {
                // Any load result, success or failure, clears it, so canShowAd turns true again.
                adPending = false;
            }

            @Override
            public void onShow(String ecpm) {
                SessionFlags.markSplashShown();
                // The guide page's progress pauses while the ad is on screen.
                callback.onPause();
            }

            @Override
            public void onFinish(boolean closed) {
                // With closed false only adPending is cleared, and the progress is not cancelled.
                adPending = false;
                if (closed) {
                    callback.onCancel();
                }
            }
        };
        // The risk level picks its own shower, and both showers share the same handler.
        if (AdSdkManager.isRiskLevel()) {
            RiskSplashShower.loadAndShow(activity, container, handler);
        } else {
            SplashShower.loadAndShow(activity, container, handler);
        }
    }

    /**
     * Whether the guide page may leave: not while a splash ad it asked for has not answered.
     */
    public static boolean canShowAd() {
        return !adPending;
    }

    /** Lets the next progress frame ask for a splash ad again. */
    public static void resetPendingPage() {
        // adPending is left alone, so an ad still pending keeps blocking the next request.
        pageRequested = false;
    }

    /**
     * The guide page is about to leave; the callback hears when that activity is destroyed.
     */
    public static void onActivityReady(final Activity activity, final ActivityLifecycleCallback callback) {
        // Application-wide callbacks see every activity, and the identity check below picks out
        // this one.
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    // The listener is unregistered before the callback runs, so it fires once and
                    // no longer holds the activity.
                    application.unregisterActivityLifecycleCallbacks(this);
                    callback.onDestroy();
                }
            }
        });
    }

    /**
     * The user agreed to the policy: the agreement is kept, and analytics may now start fully.
     */
    public static void onAdClosed() {
        // The agreement is stored first, so a later start runs full init straight from init.
        AgreeState.setAgreed(true);
        UmengManager.init();
    }

    /**
     * The user declined the policy once and is shown the retention dialog. Nothing was started
     * before consent, so there is nothing to hold.
     */
    public static void onPause() {
    }

    /**
     * The user refused the policy for good and the app closes: analytics save their state.
     */
    public static void onStop() {
        UmengManager.killProcess();
    }

    /** The home screen was created. */
    public static void initHelpers() {
        SessionFlags.markHomeShown();
        // The result is ignored, and whether the SDK starts is decided inside initSdk.
        AdSdkManager.initSdk();
    }

    /**
     * On the home screen: a user who has not agreed to the policy yet gets the policy dialog, and
     * agreeing there is kept as on the guide page. An agreed user sees nothing.
     */
    public static void showInterstitialAd(Activity activity, final AdLifecycleListener listener) {
        // An agreed user gets no dialog, and the listener gets no call at all.
        if (AgreeState.isAgreed()) {
            return;
        }
        AppDialogs.showPolicyDialog(activity, new AdLifecycleListener() {
            @Override
            public void onPrepare() {
                listener.onPrepare();
            }

            @Override
            public void onShow() {
                listener.onShow();
            }

            @Override
            public void onClose() {
                listener.onClose();
            }

            @Override
            public void onFail() {
                // onFail records the agreement through onAdClosed before passing the event on.
                onAdClosed();
                listener.onFail();
            }
        });
    }

    /** Back on the home screen asks whether to stay or exit. */
    public static void showHomeBackAd(Activity activity) {
        AppDialogs.showExitDialog(activity);
    }

    /** The home screen is destroyed: the policy dialogs it may show go with it. */
    public static void onPageHidden() {
        AppDialogs.dismissDialogs();
    }

    /** The home screen was stopped; nothing is tied to that. */
    public static void onPageStopped() {
    }

    /**
     * A legal page is opened in this WebView: its reading time and how far it was scrolled are
     * recorded for reportDuration.
     */
    public static void trackWebScroll(WebView webView) {
        webOpenTime = System.currentTimeMillis();
        // These are reset per page, so each report covers only the page opened last.
        webMaxScrollY = 0;
        // This replaces any scroll listener the WebView had, and it needs API 23, where the method
        // was added.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This keeps the deepest scroll position reached, not the current one.
                webMaxScrollY = Math.max(webMaxScrollY, scrollY);
            }
        });
    }

    /** The legal page is closed: reports how long it was read and how far it was scrolled. */
    public static void reportDuration() {
        // Integer division means 2999 ms reports 2 s. Without an earlier trackWebScroll,
        // webOpenTime is 0 and the duration counts from the epoch.
        long seconds = (System.currentTimeMillis() - webOpenTime) / 1000;
        LogHelper.log("web", "duration=" + seconds + "s,scrollY=" + webMaxScrollY);
    }
}

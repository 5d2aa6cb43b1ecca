/*
 * Wraps the Umeng analytics and crash SDK in static calls that all take the application context
 * from AppContext. preInit registers the app key and channel and turns on automatic page
 * collection, and init then does the full setup once, guarded by the initialized flag. The event
 * and page methods drop null or empty names before they reach MobclickAgent.
 */
package com.brivatec.gremorelib.fk.manager;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.outmanager.SdkFacade;
import com.brivatec.gremorelib.oututils.AppContext;

/**
 * 友盟数据
 */
public class UmengManager {
    /**
     * Set before any SDK call in init, so a second init returns at once even if the first one
     * threw partway through.
     */
    public static boolean initialized = false;
    public static long initTime = 0;

    public static void killProcess() {
        MobclickAgent.onKillProcess(AppContext.getContext());
    }

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Asks UMCrash not to end the process after a crash it records.
        UMCrash.enableKillProcessAfterCrash(false);
        UMConfigure.setLogEnabled(SdkFacade.isDebug());
        // The app key comes from the um_app_key resource and the channel from SdkFacade, the same
        // pair that preInit registers.
        UMConfigure.init(AppContext.getContext(), AppContext.getContext().getString(R.string.um_app_key), SdkFacade.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void preInit() {
        UMConfigure.preInit(AppContext.getContext(), AppContext.getContext().getString(R.string.um_app_key), SdkFacade.getChannel());
        // 自动触发页面生命周期
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void trackEvent(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        MobclickAgent.onEvent(AppContext.getContext(), eventName);
    }

    public static void pageEnd(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        MobclickAgent.onPageEnd(target);
    }

    public static void pageStart(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        MobclickAgent.onPageStart(target);
    }
}

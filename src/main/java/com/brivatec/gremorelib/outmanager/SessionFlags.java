/*
 * Holds two flags for the process, one for the splash ad and one for the home page. Each one
 * tracks its event only on its first mark, and the class also exposes the ssid string as the
 * channel.
 */
package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.fk.manager.AdjustManager;

import constants.AdEvents;

/**
 * 会话级别的状态标记
 */
public class SessionFlags {
    
    /**
     * The flags are static, so they keep their value for the life of the process.
     */
    private static boolean splashShown = false;
    
    private static boolean homeShown = false;
    
    /**
     * 获取渠道标识
     * 
     * @return 渠道字符串
     */
    public static String getChannel() {
        return AdjustManager.getSsid();
    }
    
    /**
     * 检查是否已显示过 splash 广告
     * 
     * @return true 表示已显示，false 表示未显示
     */
    public static boolean isSplashShown() {
        return splashShown;
    }
    
    /**
     * 检查是否已记录过主页面
     * 
     * @return true 表示已记录，false 表示未记录
     */
    public static boolean isHomeShown() {
        return homeShown;
    }
    
    /**
     * 标记 splash 广告已显示
     * 
     * 只有在首次调用时会上报事件，避免重复计数
     */
    public static void markSplashShown() {
        // The check reads the value before it is set, so only the first call tracks SPLASH_SHOWN.
        // Later calls just write true again.
        if (!splashShown) {
            AdjustManager.trackEvent(AdEvents.SPLASH_SHOWN);
        }
        splashShown = true;
    }
    
    /**
     * 标记主页面已记录
     * 
     * 只有在首次调用时会上报事件，避免重复计数
     */
    public static void markHomeShown() {
        // This works like markSplashShown: HOME_SHOWN is tracked once, on the first call only.
        if (!homeShown) {
            AdjustManager.trackEvent(AdEvents.HOME_SHOWN);
        }
        homeShown = true;
    }
}

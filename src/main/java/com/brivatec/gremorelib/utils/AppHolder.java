/*
 * Keeps the process-wide Application reference and a debug flag that can be set only once.
 */
package com.brivatec.gremorelib.utils;

import android.app.Application;

import com.hjq.toast.Toaster;

/**
 * 存储Application及协调一些初始化配置
 */
public class AppHolder {

    private static Application application;
    private static boolean configured;  //已配置：防止连续多次配置问题
    private static boolean debugEnabled;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        // The toast library is initialized on every call, before the reference is stored.
        Toaster.init(application);
        AppHolder.application = application;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 是否debug配置（仅配置1次有效）
     * @param enabled debugEnabled
     */
    public static void setDebugEnabled(boolean enabled) {
        // Later calls are ignored, even with a different value, because configured stays true once
        // set.
        if (configured) return;
        configured = true;
        debugEnabled = enabled;
    }

}

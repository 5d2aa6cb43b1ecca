/*
 * Publishes the application instance and its context through static getters once onCreate has run;
 * before that, both return null.
 */
package com.lorrato.drivertestapp.base;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static Context appContext;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Reads the same field as getInstance, but under the class lock.
     */
    public static synchronized BaseApplication getSyncInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = BaseApplication.this;

        initStrictMode();
    }

    /**
     * The VM policy is built with no checks enabled.
     */
    private void initStrictMode() {
        //VM
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    public static Context getContext() {
        return appContext;
    }
}

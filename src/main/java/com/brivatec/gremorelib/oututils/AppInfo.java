package com.brivatec.gremorelib.oututils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the host app, read from its package.
 */
public class AppInfo {

    /**
     * Like the other getters here, this throws NullPointerException if called before the
     * Application is stored.
     */
    public static String getPackageName() {
        return AppContext.getContext().getPackageName();
    }

    /**
     * The version name from the package info, or "" when the package manager does not know it.
     */
    public static String getVersionName() {
        Context context = AppContext.getContext();
        try {
            // Flag 0 asks for no extra package data; only versionName is read from the result.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be absent from the manifest, so a null also becomes "".
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's label as the launcher shows it.
     */
    public static String getAppName() {
        Context context = AppContext.getContext();
        // loadLabel returns a CharSequence; toString drops any styling and gives plain text.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

package app.core;

import android.util.Log;

import app.tracker.AppConfig;

public class ConfigHelper {

    /**
     * Called before a setting of the config changes: a config that has already started does not
     * pick up the change, so that is logged.
     */
    public static void check(AppConfig config) {
        // Only a config that has started is affected. Before start the change is simply used, so
        // nothing is logged.
        if (config.started) {
            Log.w("ConfigHelper", "config of " + config.appName + " changed after start");
        }
    }
}

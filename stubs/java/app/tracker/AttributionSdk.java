// Stand-in for the attribution/analytics SDK's static entry point (a RangersAppLog-style facade, not
// served). It takes the settings and callbacks the library hands it and sends nothing: no
// attribution server is reached, so no callback is ever called and the attribution id stays empty.
package app.tracker;

import android.app.Activity;
import android.content.Context;

import app.attribution.AttributionCallback;

public class AttributionSdk {

    public static void trackEvent(String event) {
    }

    public static void setTrackingEnabled(boolean enabled) {
    }

    public static void setAttributionCallback(AttributionCallback callback) {
    }

    public static void setEventCallback(EventCallback callback) {
    }

    public static void setResultCallback(ResultCallback callback) {
    }

    public static void start(Context context, AppConfig appConfig, Activity activity) {
    }

    public static void setAttributionTag(String key, int value) {
    }

    public static String getAttributionId() {
        return "";
    }
}

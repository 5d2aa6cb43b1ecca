// Stand-in for the attribution/analytics SDK's static entry point (a RangersAppLog-style facade, not
// served). It keeps the settings and callbacks the library hands it and sends nothing: no
// attribution server is reached, so no attribution id ever arrives and the id stays empty.
package app.tracker;

import android.app.Activity;
import android.content.Context;

import app.attribution.AttributionCallback;

public class AttributionSdk {

    private static boolean trackingEnabled;
    private static AttributionCallback attributionCallback;
    private static EventCallback eventCallback;
    private static ResultCallback resultCallback;
    private static AppConfig config;
    private static boolean started;

    public static void trackEvent(String event) {
    }

    public static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public static void setAttributionCallback(AttributionCallback callback) {
        attributionCallback = callback;
    }

    public static void setEventCallback(EventCallback callback) {
        eventCallback = callback;
    }

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public static void start(Context context, AppConfig appConfig, Activity activity) {
        config = appConfig;
        started = true;
    }

    public static void setAttributionTag(String key, int value) {
    }

    public static String getAttributionId() {
        return "";
    }
}

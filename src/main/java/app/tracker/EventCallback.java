/*
 * Callback for event sending and its per-app success or failure, plus notifications of config
 * updates and profile changes.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于监听事件
 */
public interface EventCallback {

    /**
     * Declares JSONException, so implementations may throw it and the caller must handle it; every
     * string except event is non-null, and timestamp arrives as a String.
     */
    void onEventSend(boolean isAuto, @Nullable String event, @NonNull String ab_version, @NonNull String ab_sdk_version,
                     @NonNull String category, @NonNull String label, @NonNull String timestamp) throws JSONException;



    void onEventSuccess(@NonNull String appID, @NonNull String event, @NonNull String msg);
    void onEventFailure(@NonNull String appID, @NonNull String event);
    void onAbConfigUpdate(boolean updated, @Nullable JSONObject json);
    void onProfileChange(boolean isProfileSetOnce, @NonNull JSONObject profile);
}

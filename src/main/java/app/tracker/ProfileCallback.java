/*
 * Notified of profile set, increment and append operations, each carrying optional JSON data.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProfileCallback {
    void onProfileSet(@Nullable JSONObject data);
    void onProfileIncrement(@Nullable JSONObject data);
    void onProfileAppend(@Nullable JSONObject data);
}

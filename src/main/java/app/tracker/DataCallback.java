/*
 * Deprecated callback handed a non-null JSON object through onData.
 */
package app.tracker;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface DataCallback {
    void onData(@NonNull JSONObject json);
}

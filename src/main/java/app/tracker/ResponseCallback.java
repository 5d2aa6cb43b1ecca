/*
 * Reports a request outcome: optional JSON on success or an optional error string.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResponseCallback {
    void onSuccess(@Nullable JSONObject json);
    void onFailure(@Nullable String error);
}

/*
 * Receives events in two shapes: categorized with label, two longs and extra text, or named with
 * optional JSON.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String category, @NonNull String event, String label, long value, long extValue, String extra);
    void onEventV3(@NonNull String eventName, @Nullable JSONObject data);
}

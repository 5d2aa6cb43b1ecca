/*
 * Receives page start, end and in-page event notifications, each stamped with a timestamp and page
 * name, with optional JSON properties.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ActivityListener {
    void onPageStart(long timestamp, @NonNull String pageName, @Nullable JSONObject props);
    void onPageEnd(long timestamp, @NonNull String pageName);
    void onPageEvent(long timestamp, @NonNull String pageName, @Nullable JSONObject props);
}

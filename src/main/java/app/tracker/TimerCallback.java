/*
 * Receives countdown ticks with the remaining milliseconds, a finish signal and optional JSON
 * data.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TimerCallback {
    void onTick(long millisUntilFinished);
    void onFinish();
    void onDataReady(@Nullable JSONObject json);
}

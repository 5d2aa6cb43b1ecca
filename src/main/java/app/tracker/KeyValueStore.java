/*
 * Holds one string value: getValue may return null, setValue requires non-null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueStore {
    @Nullable
    String getValue();
    void setValue(@NonNull String value);
}

/*
 * Supplies extra request headers for a given Level, as a HashMap that may be null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderProvider {
    @Nullable
    HashMap<String, String> getHeaders(@NonNull Level level);
}

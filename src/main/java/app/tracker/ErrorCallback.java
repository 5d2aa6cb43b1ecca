/*
 * Reports an error as a non-null message with an optional Throwable cause.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {
    void onError(@NonNull String msg, @Nullable Throwable e);
}

/*
 * Hands back an immutable Result holding an optional message; onResult may run on any thread.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {

    @AnyThread
    void onResult(@NonNull Result result);

    final class Result {
        @Nullable
        public final String message;

        public Result(@Nullable String message) {
            this.message = message;
        }
    }
}

/*
 * Supplies a device id and a user id, either of which may be null.
 */
package app.tracker;

import androidx.annotation.Nullable;

public interface IdProvider {
    @Nullable
    String getDeviceId();
    @Nullable
    String getUserId();
}

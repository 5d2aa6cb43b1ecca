/*
 * Callback carrying a message and a success flag. AdSdkManager does not use it, because it imports
 * app.tracker.ResultCallback by name.
 */
package com.brivatec.gremorelib;

public interface ResultCallback {
    void onCallback(String message, boolean isSuccess);
}

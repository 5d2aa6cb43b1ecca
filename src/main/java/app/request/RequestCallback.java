package app.request;

/**
 * Callback of a tracker request sent with Tracker.sendWithCallback/sendWithHandler.
 */
public interface RequestCallback {
}

package app.core;

/**
 * Listener for the tracker's own log output, set with Tracker.setAppLogListener.
 */
public interface AppLogListener {
}

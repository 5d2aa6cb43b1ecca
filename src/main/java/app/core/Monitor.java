package app.core;

/**
 * The tracker's monitor, from Tracker.getMonitor.
 */
public interface Monitor {
}

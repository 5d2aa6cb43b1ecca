package app.core;

/**
 * The tracker's request helper, from Tracker.getRequestHelper.
 */
public interface RequestHelper {
}

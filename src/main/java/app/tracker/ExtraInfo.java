package app.tracker;

/**
 * Provider of extra information, set with Tracker.setExtraInfoProvider.
 */
public interface ExtraInfo {
}

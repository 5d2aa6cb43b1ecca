package app.store;

/**
 * A named settings store of the tracker, from Tracker.getSettingsStore(name).
 */
public interface SettingsStore {
}

package app.store;

/**
 * The tracker's data store, read and replaced through Tracker.getDataStore/setDataStore.
 */
public interface DataStore {
}

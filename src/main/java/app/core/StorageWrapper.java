package app.core;

import app.storage.Storage;

/**
 * A Storage kept under a name; AppConfig.setStorage wraps the given storage in one.
 */
public class StorageWrapper implements Storage {
    private final Storage storage;
    private final String name;

    /**
     * Neither argument is checked, so the storage and its name are kept as given.
     */
    public StorageWrapper(Storage storage, String name) {
        this.storage = storage;
        this.name = name;
    }
}

package app.storage;

/**
 * Storage that a tracker config can be given through AppConfig.setStorage.
 */
public interface Storage {
}

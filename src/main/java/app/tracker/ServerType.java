package app.tracker;

/**
 * Server the tracker reports to, chosen by an int in AppConfig.setServerType(int).
 */
public enum ServerType {
    DEFAULT(0);

    private final int value;

    ServerType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a value no server type has.
     */
    public static ServerType fromValue(int value) {
        for (ServerType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Callers must handle null, because an unknown int does not map to DEFAULT.
        return null;
    }
}

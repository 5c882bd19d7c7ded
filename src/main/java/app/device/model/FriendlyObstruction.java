package app.device.model;

/**
 * One entry of a session's contextStore: a key and its value.
 */
public final class FriendlyObstruction {
    private final String key;
    private final String value;

    public FriendlyObstruction(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

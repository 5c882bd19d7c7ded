package app.device.model;

/**
 * Tells a session whether its ad is loaded and visible.
 */
public final class SessionEventBus {
    private final boolean loaded;
    private final boolean visible;

    public SessionEventBus(final boolean loaded, final boolean visible) {
        this.loaded = loaded;
        this.visible = visible;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isVisible() {
        return visible;
    }
}

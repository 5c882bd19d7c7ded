package app.device.info;

/**
 * A screen size in dp.
 */
final class ScreenSize {
    final float width;
    final float height;

    ScreenSize(final float width, final float height) {
        this.width = width;
        this.height = height;
    }
}

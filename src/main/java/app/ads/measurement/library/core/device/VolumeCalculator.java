package app.ads.measurement.library.core.device;

/**
 * Turns a stream volume into a ratio of its maximum.
 */
public class VolumeCalculator {
    /**
     * Gives current / max, or 0 when max is 0 or less.
     */
    public float getRatio(final int current, final int max) {
        if (max <= 0) {
            return 0.0f;
        }
        return (float) current / max;
    }
}

package app.ads.measurement.library.core.device;

/**
 * Receives the music-stream volume ratio from VolumeObserver.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}

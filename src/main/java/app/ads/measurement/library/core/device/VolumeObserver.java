/*
 * Watches system settings and reports the music-stream volume to a listener, as a ratio that the
 * calculator computes from the current and maximum levels. start reads the ratio, pushes it once,
 * then registers this observer on the settings URI. After that, onChange rereads the ratio and
 * pushes it only when it differs from the stored value. stop unregisters the observer. If the
 * handler is non-null, ContentObserver delivers onChange on it.
 */
package app.ads.measurement.library.core.device;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public final class VolumeObserver extends ContentObserver {
    private final Context appContext;
    private final AudioManager audioManager;
    private final VolumeCalculator calculator;
    private final VolumeListener listener;

    private Context context;
    private AudioManager audioManagerRef;
    private VolumeCalculator calculatorRef;
    private VolumeListener pendingListener;
    private VolumeListener listenerRef;
    /**
     * Last ratio sent to the listener. Each new reading is compared with it, so unchanged readings
     * are not sent again.
     */
    private float volume;
    private float volumeSnapshot;
    private float volumeBaseline;
    private float volumeLevel;

    /**
     * Initializes a new VolumeObserver.
     */
    public VolumeObserver(final Handler handler, final Context appContext,
            final VolumeCalculator calculator, final VolumeListener listener) {
        super(handler);
        this.appContext = appContext;
        this.audioManager = (AudioManager) appContext.
                getSystemService(
                        (StringDecryptor.decryptString("243eb57fa4bd701290bddb9ca171c6b2")));
        this.calculator = calculator;
        this.listener = listener;
    }

    /**
     * Checks whether the volume changed.
     */
    private boolean isVolumeChanged(final float volume) {
        // Exact float comparison, so any difference at all counts as a change.
        return volume != this.volume;
    }

    /**
     * Reads the current volume ratio.
     */
    private float readVolumeRatio() {
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The ratio comes from the calculator through dispatch, given the current and the maximum
        // music-stream volume.
        return (Float) ReflectionDispatch.obfuscate(125, calculator, new Object[] { currentVolume, maxVolume });
    }

    /**
     * Pushes the volume to the listener.
     */
    private void notifyListener() {
        listener.onVolumeChanged(volume);
    }

    /**
     * Starts observing volume changes.
     */
    public void start() {
        // Seeding volume before registering means the first onChange notifies only if the level
        // has moved from this reading.
        volume = readVolumeRatio();
        notifyListener();
        // notifyForDescendants is true, so a change to any setting under this URI triggers
        // onChange, not only volume. The comparison in onChange filters out the ones that leave
        // the ratio unchanged.
        appContext.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, this);
    }

    /**
     * Stops observing volume changes.
     */
    public void stop() {
        appContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        // Reads both stream values again on every settings change, even one unrelated to audio.
        final float currentVolume = readVolumeRatio();

        if (isVolumeChanged(currentVolume)) {
            volume = currentVolume;

            notifyListener();
        }
    }
}

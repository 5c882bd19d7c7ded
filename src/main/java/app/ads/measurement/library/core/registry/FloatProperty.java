package app.ads.measurement.library.core.registry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.measurement.library.core.device.VolumeCalculator;
import app.ads.measurement.library.core.device.VolumeListener;
import app.ads.measurement.library.core.device.VolumeObserver;
import app.device.model.AdSession;

/**
 * The device volume: kept from VolumeObserver and pushed to every started session.
 */
public final class FloatProperty implements VolumeListener {
    private static final FloatProperty INSTANCE = new FloatProperty();

    private float value;

    public static FloatProperty getInstance() {
        return INSTANCE;
    }

    /**
     * Starts observing the volume of the given context; the first value arrives at once.
     */
    public void init(final Context context) {
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCalculator(), this)
                .start();
    }

    @Override
    public void onVolumeChanged(final float volume) {
        value = volume;
        for (final AdSession session : SessionRegistry.getInstance().getStartedSessions()) {
            session.getSessionHandle().setDeviceVolume(volume);
        }
    }

    public float get() {
        return value;
    }
}

package app.ads.measurement.library.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a view that a session tracks, so the session never keeps the view alive.
 */
public final class TrackedView extends WeakReference<View> {
    public TrackedView(final View view) {
        super(view);
    }
}

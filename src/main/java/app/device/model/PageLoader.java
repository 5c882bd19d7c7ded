package app.device.model;

import android.view.View;

/**
 * A measurement session as the caller sees it: start it, give it the ad's view and friendly views,
 * and close it.
 */
public abstract class PageLoader {
    public abstract void enter();

    public abstract void enterView(View view);

    public abstract void exit();

    public abstract void exitView(View view);

    /**
     * Opens a session for the described ad.
     */
    public static PageLoader create(final SessionEventBus eventBus, final AdSessionBase adSessionBase) {
        return new AdSession(eventBus, adSessionBase);
    }
}

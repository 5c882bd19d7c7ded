/*
 * Wraps an AdSession and drives its start. create casts the given PageLoader, runs dispatched
 * checks and registers the new controller on the session's bridge. startSession runs two
 * dispatched steps, then conditionally runs a third with any exception swallowed. Finally it calls
 * finishSession when a dispatched test returns true.
 */
package app.device.model;

import app.device.result.WebViewBridge;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public final class SessionController {
    private final AdSession adSession;

    private AdSession adSessionPrimary;
    private AdSession adSessionSecondary;

    private SessionController(final AdSession adSession) {
        this.adSession = adSession;
    }

    public static SessionController create(final PageLoader pageLoader) {
        // The cast comes before the first check, so a PageLoader that is not an AdSession throws
        // ClassCastException here.
        final AdSession adSession = (AdSession) pageLoader;
        ReflectionDispatch.obfuscate(126, null,
                new Object[] { pageLoader,
                        (StringDecryptor.decryptString("7866a3b70d730749ae8580771c9a3407b7343a0150cf4f648e55f81d1ae95a55")) });
        ReflectionDispatch.obfuscate(127, null, new Object[] { adSession });
        ReflectionDispatch.obfuscate(128, null, new Object[] { adSession });

        final SessionController sessionController = new SessionController(adSession);
        ((WebViewBridge) ReflectionDispatch.obfuscate(129, adSession,
                null)).setSessionController(sessionController);
        return sessionController;
    }

    public void startSession() {
        ReflectionDispatch.obfuscate(130, null, new Object[] { adSession });
        ReflectionDispatch.obfuscate(131, null, new Object[] { adSession });
        if (!(Boolean) ReflectionDispatch.obfuscate(132, adSession,
                null)) {
            // Any exception from this step is caught and dropped, so startSession still reaches
            // the final test.
            try {
                ReflectionDispatch.obfuscate(133, adSession, null);
            } catch (final Exception ignored) {
            }
        }
        if ((Boolean) ReflectionDispatch.obfuscate(134, adSession,
                null)) {
            // finishSession throws IllegalStateException if the session has already finished, so
            // calling startSession again can throw here.
            adSession.finishSession();
        }
    }
}

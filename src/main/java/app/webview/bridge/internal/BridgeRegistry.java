/*
 * Stores one Context in a shared instance: setContext replaces it, and getContext returns the last
 * one set, or null before any call.
 */
package app.webview.bridge.internal;

import android.content.Context;

/**
 * Holds the application context given at activation.
 */
public final class BridgeRegistry {
    private static final BridgeRegistry INSTANCE = new BridgeRegistry();

    private Context context;

    public static BridgeRegistry getInstance() {
        return INSTANCE;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

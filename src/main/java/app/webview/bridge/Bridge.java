package app.webview.bridge;

import android.content.Context;

/**
 * The library's public door: activation and script injection.
 */
public final class Bridge {
    private static final BridgeInitializer INITIALIZER = new BridgeInitializer();

    /**
     * Activates the library for the given version; false when the version does not match.
     */
    public static boolean activate(final String version, final Context context) {
        return INITIALIZER.start(version, context);
    }

    public static boolean isActive() {
        return INITIALIZER.isInitialized();
    }

    /**
     * Places the wrapped script into the html, after the first tag that a pattern finds.
     */
    public static String injectScript(final String script, final String html) {
        return ScriptInjector.injectScript(script, html);
    }
}

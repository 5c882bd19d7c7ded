/*
 * Turns each command into one JavaScript call on the given WebView. call packs the arguments into
 * a JSONArray, cuts off its brackets and puts the rest between the parentheses of
 * bridge.method(...). Each public method only names its command and passes its arguments on. The
 * shared instance has no fields, so every session can use it.
 */
package app.webview.bridge.internal;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the session's commands to its WebView, each as one JavaScript call on the bridge object
 * with its arguments written as JSON values. A null WebView gets nothing.
 */
public final class BridgeCommands {
    private static final BridgeCommands INSTANCE = new BridgeCommands();

    /** A depth counts only when it is above this. */
    private static final double THRESHOLD = 0.0;

    public static BridgeCommands getInstance() {
        return INSTANCE;
    }

    /**
     * Read through the dispatch table, and it is always 0.0.
     */
    public static double getThreshold() {
        return THRESHOLD;
    }

    public void setDeviceVolume(final WebView webView, final float volume) {
        call(webView, "setDeviceVolume", volume);
    }

    public void sendTransition(final WebView webView, final JSONObject transition) {
        call(webView, "sendTransition", transition);
    }

    public void publishSession(final WebView webView, final String sessionId,
            final JSONObject context, final JSONObject contextStore) {
        call(webView, "publishSession", sessionId, context, contextStore);
    }

    public void sendEvent(final WebView webView, final String event, final JSONObject data) {
        call(webView, "sendEvent", event, data);
    }

    public void markLoaded(final WebView webView, final String message) {
        call(webView, "markLoaded", message);
    }

    public void markLoading(final WebView webView, final String message) {
        call(webView, "markLoading", message);
    }

    public void sendVisibility(final WebView webView, final String visibility) {
        call(webView, "sendVisibility", visibility);
    }

    public void sendStart(final WebView webView) {
        call(webView, "sendStart");
    }

    public void sendClose(final WebView webView) {
        call(webView, "sendClose");
    }

    private void call(final WebView webView, final String method, final Object... args) {
        if (webView == null) {
            return;
        }
        // The JSONArray writes each argument as a JSON value: strings quoted and escaped, numbers
        // bare, JSON objects as object literals.
        final JSONArray values = new JSONArray();
        for (final Object arg : args) {
            values.put(arg);
        }
        // Example: the arguments "id" and an empty object give the list ["id",{}], and cutting its
        // first and last characters leaves "id",{}, so the script is
        // bridge.publishSession("id",{}). With no arguments the list is [] and the script is
        // bridge.sendStart().
        final String list = values.toString();
        // The result callback is null, so whatever the script returns is not read.
        webView.evaluateJavascript(
                "bridge." + method + "(" + list.substring(1, list.length() - 1) + ")", null);
    }
}

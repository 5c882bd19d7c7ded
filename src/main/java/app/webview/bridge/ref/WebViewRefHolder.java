package app.webview.bridge.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A weak reference to the WebView that a session's bridge talks to.
 */
public final class WebViewRefHolder extends WeakReference<WebView> {
    public WebViewRefHolder(final WebView webView) {
        super(webView);
    }
}

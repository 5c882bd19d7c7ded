package app.device.result;

import android.webkit.WebView;

/**
 * The handle of a web-view session: it talks to the caller's own WebView.
 */
public final class WebViewHandle extends WebViewBridge {
    private final WebView webView;

    public WebViewHandle(final WebView webView) {
        this.webView = webView;
    }

    @Override
    public void initialize() {
        attachWebView(webView);
    }
}

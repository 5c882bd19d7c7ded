package app.webview.bridge.internal;

import android.content.Context;
import android.webkit.WebView;

/**
 * Makes the WebViews that native sessions talk to, from the context given at activation.
 */
public final class BridgeFactory {
    private static final BridgeFactory INSTANCE = new BridgeFactory();

    private Context context;

    public static BridgeFactory getInstance() {
        return INSTANCE;
    }

    public void init(final Context context) {
        this.context = context;
    }

    /**
     * A new WebView with JavaScript on.
     */
    public WebView createWebView() {
        final WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }
}

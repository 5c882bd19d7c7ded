package app.device.result;

import android.webkit.WebView;

import java.util.List;

import app.device.model.FriendlyObstruction;
import app.webview.bridge.internal.BridgeFactory;

/**
 * The handle of a native session: it makes its own WebView and loads the session's script into it.
 * The holder keeps only a weak reference, so this handle keeps the WebView alive.
 */
public final class NativeHandle extends WebViewBridge {
    private final String script;
    private WebView webView;

    public NativeHandle(final List<FriendlyObstruction> obstructions, final String script) {
        this.script = script;
    }

    @Override
    public void initialize() {
        webView = BridgeFactory.getInstance().createWebView();
        attachWebView(webView);
        webView.loadUrl("javascript:" + script);
    }
}

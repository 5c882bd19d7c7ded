package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.RuntimeEnvironment;

import app.device.model.AdSession;
import app.device.model.AdSessionBase;
import app.device.model.PageLoader;
import app.device.model.Partner;
import app.device.model.SessionEventBus;
import app.webview.bridge.internal.BridgeFactory;
import app.webview.bridge.internal.BridgeRegistry;

/**
 * What the tests share: the later steps of activation, a WebView that keeps every script run in it,
 * and a context that answers the system services the library looks up by hidden name.
 */
final class Host {
    /** Activation refuses while its pattern is hidden: give the context as activation would. */
    static Context behindGate() {
        final Context context = RuntimeEnvironment.getApplication();
        BridgeRegistry.getInstance().setContext(context);
        BridgeFactory.getInstance().init(context);
        return context;
    }

    static AdSession open(final WebView webView, final boolean loaded, final boolean visible) {
        return (AdSession) PageLoader.create(new SessionEventBus(loaded, visible),
                AdSessionBase.createWithWebView(Partner.create("partner", "2.1"), webView,
                        "https://ads.test/creative"));
    }

    /** The arguments of a recorded bridge call, read back as JSON. */
    static JSONArray args(final String call) throws JSONException {
        return new JSONArray("[" + call.substring(call.indexOf('(') + 1, call.length() - 1) + "]");
    }

    static final class RecordingWebView extends WebView {
        final List<String> scripts = new ArrayList<>();

        RecordingWebView(final Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(final String script, final ValueCallback<String> callback) {
            scripts.add(script);
        }

        String last() {
            return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1);
        }
    }

    /** Answers the audio and window services under the names the library asks for. */
    static final class ServiceContext extends ContextWrapper {
        ServiceContext(final Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(final String name) {
            switch (name) {
                case "243eb57fa4bd701290bddb9ca171c6b2":
                    return super.getSystemService(AUDIO_SERVICE);
                case "fae4a3e428be726d119f8e1ab4636525":
                    return super.getSystemService(WINDOW_SERVICE);
                default:
                    return super.getSystemService(name);
            }
        }
    }
}

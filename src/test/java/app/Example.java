/*
 * Runs a host's use of the library end to end under Robolectric and prints, after each step, the
 * last URL loaded into the WebView and the last script run in it. It covers two sessions: one over
 * a WebView the test supplies, and one built from a script and friendly obstructions. The registry
 * context and factory are set before any session is built. Each session then goes through its
 * steps in order, ending with exit.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.model.AdSession;
import app.device.model.AdSessionBase;
import app.device.model.FriendlyObstruction;
import app.device.model.PageLoader;
import app.device.model.Partner;
import app.device.model.SessionController;
import app.device.model.SessionEventBus;
import app.webview.bridge.Bridge;
import app.webview.bridge.internal.BridgeFactory;
import app.webview.bridge.internal.BridgeRegistry;

/**
 * A host app's use of the library, end to end: run alone with mvn -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void measureAds() {
        // One application context is shared by the WebView, the activation attempt and the
        // registry and factory setup below.
        final Context context = RuntimeEnvironment.getApplication();
        final WebView webView = new WebView(context);
        // Only IllegalArgumentException is caught, so a refused activation prints its message and
        // the run carries on.
        try {
            System.out.println("activate: " + Bridge.activate("1.0", context));
        } catch (final IllegalArgumentException refused) {
            System.out.println("activate refused: " + refused.getMessage());
        }
        // Activation refuses every version while its pattern is hidden; its later steps are
        // what sessions need, so the host gives the application context here as activation would.
        BridgeRegistry.getInstance().setContext(context);
        BridgeFactory.getInstance().init(context);

        final Partner partner = Partner.create("ExamplePartner", "1.0");
        // Both bus flags are true, marking the session loaded and visible; startSession throws
        // IllegalStateException on a session opened with loaded false.
        final PageLoader session = PageLoader.create(new SessionEventBus(true, true),
                AdSessionBase.createWithWebView(partner, webView, "https://example.com/ad"));
        // A session takes only one controller; a second create on it throws IllegalStateException.
        final SessionController controller = SessionController.create(session);
        // enterView makes this view the session's main view, while exitView adds a friendly view
        // to its tracked list.
        session.enterView(new View(context));
        print("main view", webView);
        session.exitView(new View(context));
        print("friendly view", webView);
        session.enter();
        print("start", webView);
        controller.startSession();
        print("record", webView);
        session.exit();
        print("close", webView);

        // With no supplied WebView, the library builds its own and loads the given script into it;
        // each obstruction becomes one name-to-purpose entry sent with the session.
        final PageLoader nativeSession = PageLoader.create(new SessionEventBus(true, true),
                AdSessionBase.createWithObstructions(partner, "window.measured = true;",
                        Arrays.asList(new FriendlyObstruction("closeButton", "close"),
                                new FriendlyObstruction("countdown", "other")),
                        "https://example.com/native"));
        // The cast reaches the session handle, whose WebView is the one the library created.
        final WebView nativeWebView = ((AdSession) nativeSession).getSessionHandle().getWebView();
        print("native open", nativeWebView);
        nativeSession.enter();
        print("native start", nativeWebView);
        nativeSession.exit();
        print("native close", nativeWebView);
    }

    /**
     * The Robolectric shadow keeps only the latest URL and script, so each print shows what the
     * step just before it left; a value that was never set prints as null.
     */
    private static void print(final String step, final WebView webView) {
        System.out.println(step + ": loaded " + shadowOf(webView).getLastLoadedUrl()
                + ", ran " + shadowOf(webView).getLastEvaluatedJavascript());
    }
}

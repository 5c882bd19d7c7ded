/*
 * Tests ad sessions from open to close and the bridge commands they send to a WebView. Before each
 * test, setUp gives the registry and factory the application context and makes a RecordingWebView
 * that keeps every script run in it. The tests cover registration on open, enter sending volume
 * and then publishSession, main and friendly views, and the controller's start rules. They also
 * cover exit releasing everything and a direct handle turning each call into one script string.
 * Native sessions build their own WebView, so their scripts are read back through the Robolectric
 * shadow instead.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.measurement.library.core.registry.FloatProperty;
import app.ads.measurement.library.core.registry.SessionRegistry;
import app.device.info.DeviceInfo;
import app.device.model.AdSession;
import app.device.model.AdSessionBase;
import app.device.model.FriendlyObstruction;
import app.device.model.PageLoader;
import app.device.model.Partner;
import app.device.model.SessionController;
import app.device.model.SessionEventBus;
import app.device.model.TransitionSpec;
import app.device.result.WebViewBridge;
import app.device.result.WebViewHandle;

/** Sessions from open to close, and the commands they send to the WebView. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Context context;
    private Host.RecordingWebView webView;

    @Before
    public void setUp() {
        // Sessions need the registry context, so it is set before anything opens.
        context = Host.behindGate();
        // Unlike the shadow, which shows only the latest script, this WebView keeps the full list
        // so order and counts can be checked.
        webView = new Host.RecordingWebView(context);
    }

    /**
     * The native session gets two obstructions and a null content URL, and it builds its own
     * WebView.
     */
    private AdSession openNative(final String script) {
        return (AdSession) PageLoader.create(new SessionEventBus(true, true),
                AdSessionBase.createWithObstructions(Partner.create("partner", "2.1"), script,
                        Arrays.asList(new FriendlyObstruction("close", "button"),
                                new FriendlyObstruction("timer", "other")), null));
    }

    @Test
    public void openRegistersSessionWithHandleOnItsWebView() {
        final AdSession web = Host.open(webView, true, true);
        assertTrue(SessionRegistry.getInstance().getSessions().contains(web));
        assertSame(webView, web.getSessionHandle().getWebView());

        final AdSession nativeSession = openNative("run();");
        final WebView own = nativeSession.getSessionHandle().getWebView();
        assertTrue(SessionRegistry.getInstance().getSessions().contains(nativeSession));
        // The library's own WebView has JavaScript on and loads the script as a javascript: URL.
        assertTrue(own.getSettings().getJavaScriptEnabled());
        assertEquals("javascript:run();", shadowOf(own).getLastLoadedUrl());
    }

    @Test
    public void enterSendsVolumeThenPublishesSessionOnce() throws Exception {
        final AdSession session = Host.open(webView, true, true);
        session.enter();
        session.enter();

        // The second enter sends nothing more, so exactly two scripts exist.
        assertEquals(2, webView.scripts.size());
        assertTrue(webView.scripts.get(0).startsWith("bridge.setDeviceVolume("));
        assertEquals(FloatProperty.getInstance().get(), Host.args(webView.scripts.get(0)).getDouble(0), 0.0);
        assertTrue(webView.scripts.get(1).startsWith("bridge.publishSession("));
        // Host.args wraps the text between the first '(' and the final character in brackets, so
        // bridge.publishSession("id",{...},{}) parses to a three-element array.
        final JSONArray args = Host.args(webView.scripts.get(1));
        assertEquals(session.getSessionId(), args.getString(0));
        final JSONObject sessionContext = args.getJSONObject(1);
        // A session over a supplied WebView is marked WEB_VIEW in its context object; keys are
        // matched as the library writes them.
        assertEquals("WEB_VIEW", sessionContext.getString("de99a300766072bdf6df6f4631d029d2"));
        assertEquals(DeviceInfo.getDeviceInfoJson().toString(),
                sessionContext.getJSONObject("6a29f2ee4f34ca9341185ff800c03128").toString());
        final JSONObject partner = sessionContext.getJSONObject("9e9cbb7f62b309d621da2c0216fa5ad5");
        assertEquals("partner", partner.getString("d774a5ba3fea1eabca7df72b9d07e8e1"));
        assertEquals("2.1", partner.getString("7e49df6980a6d9645e89ab71787b0e40"));
        assertEquals(context.getPackageName(), sessionContext.getJSONObject("e148b132efa24812cbeb08958d378d93")
                .getString("6b936d101c2a1c0689887b1bb0f4d146"));
        assertEquals("https://ads.test/creative",
                sessionContext.getString("cf3a58de282f7d759525c4de0fd8763a8083a48fdc19ef089dacccc3a7932d66"));
        // With no obstructions, the third argument is an empty object.
        assertEquals(0, args.getJSONObject(2).length());

        // A native session has no content URL here, and one contextStore entry per obstruction.
        final AdSession nativeSession = openNative("run();");
        nativeSession.enter();
        // The native WebView is not a RecordingWebView, so its last script comes from the shadow.
        final JSONArray nativeArgs = Host.args(shadowOf(nativeSession.getSessionHandle().getWebView())
                .getLastEvaluatedJavascript());
        assertEquals("NATIVE", nativeArgs.getJSONObject(1).getString("de99a300766072bdf6df6f4631d029d2"));
        assertFalse(nativeArgs.getJSONObject(1).has("cf3a58de282f7d759525c4de0fd8763a8083a48fdc19ef089dacccc3a7932d66"));
        // Each obstruction name maps to its purpose, in the order they were given.
        assertEquals("{\"close\":\"button\",\"timer\":\"other\"}", nativeArgs.getJSONObject(2).toString());
    }

    @Test
    public void enterViewSetsMainViewTellsBridgeAndTakesViewFromOthers() {
        final AdSession first = Host.open(webView, true, true);
        final AdSession second = Host.open(new Host.RecordingWebView(context), true, true);
        final WebViewBridge handle = first.getSessionHandle();
        final View view = new View(context);

        // This first loading mark is sent, after which a repeated mark with the same state is not
        // sent.
        handle.markLoading("before", 1);
        first.enterView(view);
        assertSame(view, first.getMainView());
        // The bridge was told: its load state starts again, so loading is sent anew.
        handle.markLoading("after", 1);
        assertEquals("bridge.markLoading(\"after\")", webView.last());
        // Entering the same view again resets nothing, so the next mark is held back and the last
        // script stays "after".
        first.enterView(view);
        handle.markLoading("same view", 1);
        assertEquals("bridge.markLoading(\"after\")", webView.last());

        // A view can be the main view of only one session: the second session takes it and the
        // first loses it.
        second.enterView(view);
        assertSame(view, second.getMainView());
        assertNull(first.getMainView());
        assertThrows(IllegalArgumentException.class, () -> first.enterView(null));
    }

    @Test
    public void exitViewRegistersEachFriendlyViewOnce() {
        final AdSession session = Host.open(webView, true, true);
        final View view = new View(context);
        // The duplicate is ignored and a different view is added, leaving two entries, each read
        // through get().
        session.exitView(view);
        session.exitView(view);
        session.exitView(new View(context));

        assertEquals(2, session.getTrackedViews().size());
        assertSame(view, session.getTrackedViews().get(0).get());
        assertThrows(IllegalArgumentException.class, () -> session.exitView(null));
        session.clearViews();
        assertTrue(session.getTrackedViews().isEmpty());
    }

    @Test
    public void controllerStartsSessionAndRecordsItOnce() {
        final AdSession session = Host.open(webView, true, true);
        final SessionController controller = SessionController.create(session);
        // A session takes only one controller.
        assertThrows(IllegalStateException.class, () -> SessionController.create(session));

        controller.startSession();
        assertTrue(session.isStarted());
        // startSession leaves three scripts in all, and the third is sendStart.
        assertEquals(Collections.singletonList("bridge.sendStart()"), webView.scripts.subList(2, 3));
        // A second start throws and sends nothing, so the count stays at three.
        assertThrows(IllegalStateException.class, controller::startSession);
        assertEquals(3, webView.scripts.size());

        final AdSession notLoaded = Host.open(new Host.RecordingWebView(context), false, true);
        // A session opened with loaded false cannot be started and stays unstarted.
        assertThrows(IllegalStateException.class, SessionController.create(notLoaded)::startSession);
        assertFalse(notLoaded.isStarted());

        final AdSession closing = Host.open(new Host.RecordingWebView(context), true, true);
        final SessionController closingController = SessionController.create(closing);
        // After exit, starting the session and making a new controller for it both throw.
        closing.exit();
        assertThrows(IllegalStateException.class, closingController::startSession);
        assertThrows(IllegalStateException.class, () -> SessionController.create(closing));
    }

    @Test
    public void exitClosesReleasesAndIgnoresLaterCalls() {
        final AdSession session = Host.open(webView, true, true);
        final View view = new View(context);
        session.enterView(view);
        session.exitView(view);
        session.enter();
        final WebViewBridge handle = session.getSessionHandle();

        // exit sends sendClose, removes the session from the registry, detaches the handle from
        // its WebView and clears both views.
        session.exit();
        assertEquals("bridge.sendClose()", webView.last());
        assertFalse(SessionRegistry.getInstance().getSessions().contains(session));
        assertNull(handle.getWebView());
        assertNull(session.getSessionHandle());
        assertNull(session.getMainView());
        assertTrue(session.getTrackedViews().isEmpty());

        // After exit, later calls are ignored: no scripts are sent, no view is set, and
        // exitView(null) no longer throws.
        final int sent = webView.scripts.size();
        session.enterView(view);
        session.exitView(null);
        session.exit();
        assertNull(session.getMainView());
        assertEquals(sent, webView.scripts.size());
    }

    @Test
    public void bridgeCommandsReachTheWebViewAsOneCallEach() throws Exception {
        // A handle driven directly turns each accepted call into one bridge script; initialize
        // adds none.
        final WebViewHandle handle = new WebViewHandle(webView);
        handle.initialize();
        handle.setDeviceVolume(0.5f);
        handle.markLoading("a", 1);
        handle.markLoading("b", 1);
        handle.markLoading("c", 0);
        handle.markLoaded("d", 0);
        handle.markLoaded("e", 1);
        handle.markLoaded("f", 1);
        handle.markLoading("g", 1);
        handle.sendEvent("h");
        handle.sendEventWithData("i", new JSONObject().put("k", 1));
        handle.sendVisibility(true);
        handle.sendTransition(new TransitionSpec(new JSONObject().put("t", 2)));
        handle.sendStart();
        handle.sendClose();

        // Of the mark calls, "b" (a repeat loading mark) and "c" and "d" (second argument 0) are
        // not sent. Both loaded marks "e" and "f" are sent, as is the loading mark "g" that
        // follows them.
        assertEquals(Arrays.asList("bridge.setDeviceVolume(0.5)", "bridge.markLoading(\"a\")",
                "bridge.markLoaded(\"e\")", "bridge.markLoaded(\"f\")", "bridge.markLoading(\"g\")",
                "bridge.sendEvent(\"h\",null)", "bridge.sendEvent(\"i\",{\"k\":1})",
                "bridge.sendVisibility(\"03098209e6d6cf2318eefe5c230cd446\")",
                "bridge.sendTransition({\"t\":2})", "bridge.sendStart()", "bridge.sendClose()"),
                webView.scripts);

        // After release, calls send nothing, so the list stays at eleven scripts.
        handle.release();
        handle.sendVisibility(false);
        handle.sendStart();
        assertEquals(11, webView.scripts.size());
    }
}

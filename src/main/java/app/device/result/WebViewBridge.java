/*
 * Holds one WebView in a reference holder and turns session lifecycle calls into commands for it,
 * each sent through a BridgeCommands object obtained from ReflectionDispatch on every call. The
 * constructor runs init, which loads a numeric threshold and sets the load state to IDLE.
 * markLoading and markLoaded act only when an impression depth is above that threshold.
 * publishSession gathers session data into a context JSON object and a store built from friendly
 * obstructions, then sends both with the session id. Every send passes getWebView(), and only
 * sendVisibility checks hasWebView first.
 */
package app.device.result;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.webview.bridge.ref.WebViewRefHolder;
import app.webview.bridge.internal.BridgeCommands;
import app.webview.bridge.internal.BridgeRegistry;
import app.device.model.AdSession;
import app.device.model.AdSessionBase;
import app.device.model.CreativeType;
import app.device.model.FriendlyObstruction;
import app.device.model.Partner;
import app.device.model.SessionController;
import app.device.model.SessionEventBus;
import app.device.model.TransitionSpec;
import app.ui.animation.builder.ViewAnimationBuilder;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public abstract class WebViewBridge {

    /**
     * Starts as a holder of null, so hasWebView is false until attachWebView supplies a view.
     */
    private WebViewRefHolder webViewRef;
    private ViewAnimationBuilder animationBuilder;
    private SessionController sessionController;
    /**
     * markLoading skips while already LOADING, so repeated calls send one command, but a later
     * markLoading after LOADED can enter LOADING again.
     */
    private LoadState loadState;
    private SessionEventBus eventSink;

    /**
     * Both mark methods compare with strict greater-than, so a depth equal to the threshold
     * changes nothing.
     */
    private double threshold;

    /**
     * init runs before the holder is assigned, so an override of init must not read webViewRef.
     */
    public WebViewBridge() {
        init();
         webViewRef = new WebViewRefHolder(null);
    }

    public void onReady() {
    }

    /** Attach the session's WebView, once, before the session is registered. */
    public abstract void initialize();

    public void setEventSink(SessionEventBus eventSink) { this.eventSink = eventSink; }

    public void init() {
        // The dispatched value is cast to Double and unboxed, so a null result throws
        // NullPointerException here.
        threshold = (Double) ReflectionDispatch.obfuscate(330, null, null);
        // Calling init again reloads the threshold and resets the state to IDLE without touching
        // the WebView.
        loadState = LoadState.IDLE;
    }

    /** Attach the WebView. */
    void attachWebView(WebView view) {
        // Replaces the holder with a new one instead of updating it, so release afterwards clears
        // only this newest holder.
        this.webViewRef = new WebViewRefHolder(view);
    }

    public void setAnimationBuilder(ViewAnimationBuilder builder) { this.animationBuilder = builder; }
    public ViewAnimationBuilder getAnimationBuilder() { return animationBuilder; }
    public void setSessionController(SessionController controller) { this.sessionController = controller; }
    public SessionController getSessionController() { return sessionController; }

    public void setDeviceVolume(float volume) {
        // The command object and the send are both dispatched calls, and the float is boxed into
        // the argument array next to the WebView.
        ReflectionDispatch.obfuscate(284, (BridgeCommands) ReflectionDispatch.obfuscate(283, null, null), new Object[]{getWebView(), volume});
    }

    public void markLoading(String message, double imprDepth) {
        // With a threshold of 0.5, a depth of 0.6 on IDLE moves to LOADING and sends once, and a
        // second call at 0.9 is skipped because the state is already LOADING.
        if (imprDepth > threshold && loadState != LoadState.LOADING) {
            loadState = LoadState.LOADING;
            ReflectionDispatch.obfuscate(325, (BridgeCommands) ReflectionDispatch.obfuscate(324, null, null), new Object[]{getWebView(), message});
        }
    }

    /** Mark as loaded and notify JS. */
    public void markLoaded(String message, double imprDepth) {
        // Unlike markLoading there is no state guard, so every call above the threshold sends
        // again, even when already LOADED.
        if (imprDepth > threshold) {
            loadState = LoadState.LOADED;
            ReflectionDispatch.obfuscate(319, (BridgeCommands) ReflectionDispatch.obfuscate(318, null, null), new Object[]{getWebView(), message});
        }
    }

    public void sendEvent(String message) {
        ReflectionDispatch.obfuscate(317, (BridgeCommands) ReflectionDispatch.obfuscate(316, null, null), new Object[]{getWebView(), message, null});
    }

    public void sendEventWithData(String message, JSONObject data) {
        ReflectionDispatch.obfuscate(321, (BridgeCommands) ReflectionDispatch.obfuscate(320, null, null), new Object[]{getWebView(), message, data});
    }

    /** Fire visibility tracking to JS. */
    public void sendVisibility(boolean visible) {
        // Returns before any strings are decoded or commands fetched, so nothing is sent without
        // an attached WebView.
        if (!hasWebView()) return;
        String message = visible ? StringDecryptor.decryptString("03098209e6d6cf2318eefe5c230cd446") : StringDecryptor.decryptString("12e4164d755d32874b84c022083c0dc1");
        ReflectionDispatch.obfuscate(323, (BridgeCommands) ReflectionDispatch.obfuscate(322, null, null), new Object[]{getWebView(), message});
    }

    public void sendTransition(TransitionSpec transitionSpec) {
        // The TransitionSpec is first turned into a JSONObject by its own dispatched call, and
        // that object is what reaches the WebView.
        ReflectionDispatch.obfuscate(287, (BridgeCommands) ReflectionDispatch.obfuscate(285, null, null), new Object[]{getWebView(), (JSONObject) ReflectionDispatch.obfuscate(286, transitionSpec, null)});
    }

    public void sendStart() {
        ReflectionDispatch.obfuscate(327, (BridgeCommands) ReflectionDispatch.obfuscate(326, null, null), new Object[]{getWebView()});
    }

    public void sendClose() {
        ReflectionDispatch.obfuscate(329, (BridgeCommands) ReflectionDispatch.obfuscate(328, null, null), new Object[]{getWebView()});
    }

    public void publishSession(AdSession adSession, AdSessionBase sessionContext) {
        // Only the session id comes from adSession, and every other field below is read from
        // sessionContext.
        String sessionId = (String) ReflectionDispatch.obfuscate(288, adSession, null);

        // build context and contextStore

        // context
        JSONObject context = new JSONObject();
        ReflectionDispatch.obfuscate(289, null, new Object[]{context, StringDecryptor.decryptString("87d3050765f31b1767f5c7301cb774dd"), StringDecryptor.decryptString("e148b132efa24812cbeb08958d378d93")});
        ReflectionDispatch.obfuscate(291, null, new Object[]{context, StringDecryptor.decryptString("de99a300766072bdf6df6f4631d029d2"), (CreativeType) ReflectionDispatch.obfuscate(290, sessionContext, null)});
        ReflectionDispatch.obfuscate(293, null, new Object[]{context, StringDecryptor.decryptString("6a29f2ee4f34ca9341185ff800c03128"), (JSONObject) ReflectionDispatch.obfuscate(292, null, null)});
        // supports is a two-entry JSON array stored under its own key in context.
        JSONArray supports = new JSONArray();
        supports.put(StringDecryptor.decryptString("2ab0db69f103b54eb4fb2524939108b1"));
        supports.put(StringDecryptor.decryptString("7683f2225b22f91e7427472ff8ce8f1e"));
        ReflectionDispatch.obfuscate(294, null, new Object[]{context, StringDecryptor.decryptString("0f3a46b087dc0b6946bbf1fc1f36c859"), supports});

        // build and add partner
        JSONObject partner = new JSONObject();
        ReflectionDispatch.obfuscate(297, null, new Object[]{partner, StringDecryptor.decryptString("d774a5ba3fea1eabca7df72b9d07e8e1"), (String) ReflectionDispatch.obfuscate(296, (Partner) ReflectionDispatch.obfuscate(295,  sessionContext, null), null)});
        ReflectionDispatch.obfuscate(300, null, new Object[]{partner, StringDecryptor.decryptString("7e49df6980a6d9645e89ab71787b0e40"), (String) ReflectionDispatch.obfuscate(299, (Partner) ReflectionDispatch.obfuscate(298, sessionContext, null), null)});
        ReflectionDispatch.obfuscate(301, null, new Object[]{context, StringDecryptor.decryptString("9e9cbb7f62b309d621da2c0216fa5ad5"), partner});

        // build and add app
        JSONObject app = new JSONObject();
        ReflectionDispatch.obfuscate(302, null, new Object[]{app, StringDecryptor.decryptString("2c5bb9edbf1c463ed47c5269a97e54c8"), StringDecryptor.decryptString("e1f933e96e9c6b469e9d1d55786ca46f")});
        // The package name is taken from the application context of the Context that the
        // BridgeRegistry returns, so a null Context throws here.
        String packageName = ((Context) ReflectionDispatch.obfuscate(304, (BridgeRegistry) ReflectionDispatch.obfuscate(303, null, null), null)).getApplicationContext().getPackageName();
        ReflectionDispatch.obfuscate(305, null, new Object[]{app, StringDecryptor.decryptString("6b936d101c2a1c0689887b1bb0f4d146"), packageName});
        ReflectionDispatch.obfuscate(306, null, new Object[]{context, StringDecryptor.decryptString("e148b132efa24812cbeb08958d378d93"), app});

        // The optional value is read twice, once for the null test and again to store it, and it
        // is added only when non-null.
        if ((String) ReflectionDispatch.obfuscate(307, sessionContext, null) != null) {
            ReflectionDispatch.obfuscate(309, null, new Object[]{context, StringDecryptor.decryptString("cf3a58de282f7d759525c4de0fd8763a8083a48fdc19ef089dacccc3a7932d66"), (String) ReflectionDispatch.obfuscate(308, sessionContext, null)});
        }

        // With no obstructions the store stays empty but is still sent.
        JSONObject contextStore = new JSONObject();
        // Each friendly obstruction contributes one entry, built from two of its string values.
        for (FriendlyObstruction obstruction : (List<FriendlyObstruction>) ReflectionDispatch.obfuscate(310, sessionContext, null)) {
            ReflectionDispatch.obfuscate(313, null, new Object[]{contextStore, (String) ReflectionDispatch.obfuscate(311, obstruction, null), (String) ReflectionDispatch.obfuscate(312, obstruction, null)});
        }

        // Session id, context and store go out together in a single command.
        ReflectionDispatch.obfuscate(315, (BridgeCommands) ReflectionDispatch.obfuscate(314, null, null), new Object[]{getWebView(), sessionId, context, contextStore});

    }

    public boolean hasWebView() {
        // True only while the holder's get returns a non-null WebView.
        return webViewRef.get() != null;
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void release() {
        // Clears the current holder in place rather than replacing it, and hasWebView and
        // getWebView keep reading that same holder.
        webViewRef.clear();
    }
}

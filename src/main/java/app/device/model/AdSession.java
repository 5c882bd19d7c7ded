/*
 * Represents one measurement session over a main view, a set of registered views and a bridge
 * handle chosen by creative type. The constructor assigns a random UUID id, creates an empty
 * main-view wrapper, builds and initializes the handle, passes the session to the registry and
 * wires the event sink. enter runs once and publishes the session with the device volume.
 * enterView replaces the main view and clears that view from other sessions. exit closes once and
 * releases the handle. The view methods do nothing once closed is set, and finishSession succeeds
 * at most once.
 */
package app.device.model;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.device.result.NativeHandle;
import app.device.result.WebViewBridge;
import app.device.result.WebViewHandle;
import app.ads.measurement.library.core.registry.FloatProperty;
import app.ads.measurement.library.core.registry.SessionRegistry;
import app.ads.measurement.library.core.view.TrackedView;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public class AdSession extends PageLoader {
    /**
     * Handed to the handle at construction and queried through dispatch by isLoaded and isVisible.
     */
    private final SessionEventBus eventSink;
    private final AdSessionBase adSessionBase;
    /**
     * Raw list of TrackedView, holding at most one entry per view instance, added by exitView.
     */
    private final List registeredViews = new ArrayList();

    private WebViewBridge handleSlotA;
    private boolean finishedFlag;
    private SessionEventBus eventSinkA;
    private String sessionId;
    private WebViewBridge sessionHandle;
    private AdSessionBase contextPrimary;
    private AdSessionBase contextSecondary;
    private String tokenA;
    private String tokenB;
    private WebViewBridge handleSlotB;
    private TrackedView overlayView;
    private TrackedView mainView;
    private boolean loadedFlag;
    private WebViewBridge handleSlotC;
    private WebViewBridge handleSlotD;
    private SessionEventBus eventSinkB;
    private boolean readyFlag;
    private List viewListA;
    private List viewListB;
    private List viewListC;
    private boolean visibleFlag;
    private List<TrackedView> trackedViews;
    /**
     * Together with closed, this makes isActive true only after enter and before exit.
     */
    private boolean started = false;
    private TrackedView tempView;
    private boolean activeFlag;
    private boolean finishedFlagCopy;
    private boolean closedFlagCopy;
    private String tokenC;
    private String tokenD;
    private boolean closed = false;

    AdSession(final SessionEventBus eventSink, final AdSessionBase adSessionBase) {
        this.eventSink = eventSink;
        this.adSessionBase = adSessionBase;
        sessionId = UUID.randomUUID().toString();
        // Wrapping null keeps mainView non-null, so getMainView and exit work before any view is
        // set.
        setMainView(null);
        // A WEB_VIEW creative gets a WebViewHandle built from the base's web view. Any other type
        // gets a NativeHandle built from a list and a string taken from the base.
        sessionHandle = ((CreativeType) ReflectionDispatch.obfuscate(186, adSessionBase,
                null)) == CreativeType.WEB_VIEW
                ? new WebViewHandle((WebView) ReflectionDispatch.obfuscate(
                187, adSessionBase, null))
                : new NativeHandle((List) ReflectionDispatch.obfuscate(188,
                        adSessionBase, null),
                        (String) ReflectionDispatch.obfuscate(189, adSessionBase, null));
        // initialize runs before the session goes to the registry and before the sink is attached.
        sessionHandle.initialize();
        ReflectionDispatch.obfuscate(191,
                (SessionRegistry) ReflectionDispatch.obfuscate(190,
                        null, null),
                new Object[] { this });
        sessionHandle.setEventSink(eventSink);
    }

    /**
     * Returns the tracked view for the given view, if any.
     */
    private TrackedView findTrackedView(final View view) {
        // Matches by identity (==), so two equal but distinct views are separate entries. It
        // returns null when nothing matches, including when the list is empty.
        for (final TrackedView trackedView : (List<TrackedView>) registeredViews) {
            if (trackedView.get() == view) {
                return trackedView;
            }
        }
        return null;
    }

    /**
     * Throws when the session has already been finished.
     */
    private void ensureNotFinished() {
        if (finishedFlag) {
            throw new IllegalStateException(
                    (StringDecryptor.decryptString("8f67292a39b9199f40d0e2c0eb0691b02c1b895201beddb91c0464e0b923dba9d83cde6554165558501aa1ef8be79c51")));
        }
    }

    /**
     * Throws when a view is missing.
     */
    private void requireView(final View view) {
        if (view == null) {
            throw new IllegalArgumentException(
                    (StringDecryptor.decryptString("50cce2e7a30aad2bde9429093c9d874d225a188b75df5255ae0dafff8e40cfd9")));
        }
    }

    /**
     * Clears the main view of other sessions that track the same view.
     */
    private void clearOtherSessionsWithView(final View view) {
        final Collection sessions = (Collection) ReflectionDispatch.obfuscate(
                193, (SessionRegistry) ReflectionDispatch.obfuscate(192,
                        null, null), null);
        // A null or empty collection skips the loop.
        if (sessions != null && sessions.size() > 0) {
            for (final Object sessionObj : sessions) {
                final AdSession session = (AdSession) sessionObj;
                // Skips this session. Any other session whose main view is the same instance has
                // its wrapper cleared, so afterwards the view remains the main view only here.
                if (session != this &&
                        ((View) ReflectionDispatch.obfuscate(194, session, null)) == view) {
                    session.mainView.clear();
                }
            }
        }
    }

    /**
     * Sets the main view for the session.
     */
    private void setMainView(final View view) {
        mainView = new TrackedView(view);
    }

    @Override
    public void enter() {
        // The started guard makes enter run once. Later calls do nothing, even after exit.
        if (!started) {
            started = true;
            ReflectionDispatch.obfuscate(196,
                    (SessionRegistry) ReflectionDispatch.obfuscate(195,
                            null, null),
                    new Object[] { this });

            // The volume is set on the handle before publishSession, so the handle already holds
            // it when the session is published.
            final float mediaVolume = (Float) ReflectionDispatch.obfuscate(198,
                    (FloatProperty) ReflectionDispatch.obfuscate(
                            197, null, null), null);
            sessionHandle.setDeviceVolume(mediaVolume);

            sessionHandle.publishSession(this, adSessionBase);
        }
    }

    @Override
    public void enterView(final View view) {
        if (!closed) {
            ReflectionDispatch.obfuscate(199, null, new Object[] { view, (StringDecryptor.decryptString("60654119bfe70de739825f7b15da406d")) });

            // Handle main view tracking
            if (((View) ReflectionDispatch.obfuscate(200, this, null)) ==
                    view) {
                // Prevent registering the same main view twice
            } else {
                // set the new main view and notify the handle
                setMainView(view);
                ((WebViewBridge) ReflectionDispatch.obfuscate(201, this, null))
                        .init();

                clearOtherSessionsWithView(view);
            }
        }
    }

    @Override
    public void exit() {
        // The closed guard makes the teardown run at most once.
        if (!closed) {
            // remove main view from view tracking
            mainView.clear();
            ReflectionDispatch.obfuscate(202, this, null);

            // From here on, enterView, exitView and clearViews do nothing.
            closed = true;
            ((WebViewBridge) ReflectionDispatch.obfuscate(203, this, null))
                    .sendClose();

            ReflectionDispatch.obfuscate(205,
                    (SessionRegistry) ReflectionDispatch.obfuscate(204,
                            null, null),
                    new Object[] { this });

            ((WebViewBridge) ReflectionDispatch.obfuscate(206, this, null))
                    .release();
            // After release, getSessionHandle returns null.
            sessionHandle = null;
        }
    }

    @Override
    public void exitView(final View view) {
        if (!closed) {
            // Throws IllegalArgumentException on null, but only while open. After closing, a null
            // view is ignored.
            requireView(view);

            // Adding a view that is already registered is ignored.
            if (findTrackedView(view) == null) {
                registeredViews.add(new TrackedView(view));
            }
        }
    }

    public void clearViews() {
        if (!closed) {
            registeredViews.clear();
        }
    }

    public List<TrackedView> getTrackedViews() {
        // Returns the live list, not a copy, so changes made by callers alter the session's
        // registered views.
        return registeredViews;
    }

    /**
     * Finishes the session.
     */
    void finishSession() {
        // A second call throws. The flag is set only after sendStart returns, so if sendStart
        // throws, a later call can try again.
        ensureNotFinished();
        ((WebViewBridge) ReflectionDispatch.obfuscate(207, this, null))
                .sendStart();
        // Set only after sendStart returns, which means the ensureNotFinished guard applies only
        // to calls after a successful one.
        finishedFlag = true;
    }

    /**
     * Returns the session handle.
     */
    public WebViewBridge getSessionHandle() {
        return sessionHandle;
    }

    public String getSessionId() {
        return sessionId;
    }

    public View getMainView() {
        return mainView.get();
    }

    public boolean isActive() {
        return started && !closed;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isLoaded() {
        return ((Boolean) ReflectionDispatch.obfuscate(208, eventSink, null)).booleanValue();
    }

    public boolean isVisible() {
        return (Boolean) ReflectionDispatch.obfuscate(209, eventSink, null);
    }
}

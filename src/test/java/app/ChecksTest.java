/*
 * Tests the Checks guards. The argument guards pass on good input and throw
 * IllegalArgumentException with the caller's message, or NullPointerException for a null string in
 * checkMaxLength or a null mode. The session guards are followed through one session's life:
 * opened, entered, given a SessionController, given an animation builder on its handle, then
 * exited. A second session, opened with both of Host.open's flags false, shows the guards that
 * depend on those flags.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.info.Checks;
import app.device.model.AdSession;
import app.device.model.Mode;
import app.device.model.SessionController;
import app.ui.animation.builder.ViewAnimationBuilder;

/** The public precondition guards, passing and refusing. */
@RunWith(RobolectricTestRunner.class)
public class ChecksTest {
    @Test
    public void argumentGuardsRefuseWithTheCallersMessage() {
        Checks.checkNotNull("value", "message");
        assertEquals("message", assertThrows(IllegalArgumentException.class,
                () -> Checks.checkNotNull(null, "message")).getMessage());
        Checks.checkMaxLength("abc", 3, "too long");
        assertEquals("too long", assertThrows(IllegalArgumentException.class,
                () -> Checks.checkMaxLength("abcd", 3, "too long")).getMessage());
        assertThrows(NullPointerException.class, () -> Checks.checkMaxLength(null, 3, "too long"));
        Checks.checkNotEmpty("a", "empty");
        assertThrows(IllegalArgumentException.class, () -> Checks.checkNotEmpty("", "empty"));
        assertThrows(IllegalArgumentException.class, () -> Checks.checkNotEmpty(null, "empty"));
        Checks.checkValidMode(Mode.NATIVE);
        Checks.checkValidMode(Mode.WEB_VIEW);
        assertThrows(IllegalArgumentException.class, () -> Checks.checkValidMode(Mode.NONE));
        assertThrows(NullPointerException.class, () -> Checks.checkValidMode(null));
    }

    @Test
    public void sessionGuardsFollowTheSessionsState() {
        final Context context = Host.behindGate();
        final AdSession session = Host.open(new Host.RecordingWebView(context), true, true);
        Checks.checkNotActive(session);
        Checks.checkNotFinished(session);
        Checks.checkCanFinish(session);
        Checks.checkCanClearOthers(session);
        Checks.checkNoTrackedViews(session);
        Checks.checkNoMainView(session);
        // Before enter the session is not active, so checkActiveAndStart refuses.
        assertThrows(IllegalStateException.class, () -> Checks.checkActiveAndStart(session));

        session.enter();
        Checks.checkActiveAndStart(session);
        assertThrows(IllegalStateException.class, () -> Checks.checkNotActive(session));
        // Creating a SessionController for the session is what makes checkNoTrackedViews refuse
        // next.
        SessionController.create(session);
        assertThrows(IllegalStateException.class, () -> Checks.checkNoTrackedViews(session));
        // Setting an animation builder on the session's handle is what makes checkNoMainView
        // refuse.
        session.getSessionHandle().setAnimationBuilder(new ViewAnimationBuilder());
        assertThrows(IllegalStateException.class, () -> Checks.checkNoMainView(session));
        // After exit both checkNotFinished and checkActiveAndStart refuse.
        session.exit();
        assertThrows(IllegalStateException.class, () -> Checks.checkNotFinished(session));
        assertThrows(IllegalStateException.class, () -> Checks.checkActiveAndStart(session));

        // With both flags false the session can neither finish nor clear others, even before
        // enter.
        final AdSession hidden = Host.open(new Host.RecordingWebView(context), false, false);
        assertThrows(IllegalStateException.class, () -> Checks.checkCanFinish(hidden));
        assertThrows(IllegalStateException.class, () -> Checks.checkCanClearOthers(hidden));
    }
}

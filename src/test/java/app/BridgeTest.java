/*
 * Tests the two static entry points of Bridge under Robolectric. Activation is expected to refuse
 * in three ways: a non-empty version throws with a message that ends in that version, an empty
 * version throws a fixed message, and a null context also throws. After that the library reports
 * inactive, and Checks.assertInitialized throws. Script injection is tested by where the wrapped
 * script lands relative to the first matched tag and to an excluded range, and an empty html is
 * refused.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.info.Checks;
import app.webview.bridge.Bridge;

/** The public door: activation and script injection. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @Test
    public void activationRefusesWhileVersionPatternIsHiddenAndStaysInactive() {
        final Context context = RuntimeEnvironment.getApplication();
        final IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> Bridge.activate("1.0", context));
        assertTrue(refused.getMessage().endsWith("1.0"));
        assertEquals("4ea1d460ea1781dda74127a748971f0f13703b446dbf9702e9f9c17641cf08a3",
                assertThrows(IllegalArgumentException.class, () -> Bridge.activate("", context)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Bridge.activate("1.0", null));

        assertFalse(Bridge.isActive());
        assertThrows(IllegalStateException.class, Checks::assertInitialized);
    }

    @Test
    public void injectScriptPlacesWrappedScriptAfterFirstMatchOutsideExcludedRanges() {
        // Injecting into a bare <p> and then deleting the tag leaves only the wrapped script,
        // which the later asserts use as the expected text.
        final String wrapped = Bridge.injectScript("run();", "<p>").replace("<p>", "");
        assertTrue(wrapped.contains("run();"));
        // The script does not open the result, so the wrapper adds text before it.
        assertFalse(wrapped.startsWith("run();"));

        // The head pattern's own text, once inside an excluded range and once after it.
        final String head = "24ee986b89e70021186c18d0152c431ada95b4f8d36d014b2f5bcbefe7685d9d";
        final String excluded = "87ec024022367324e8c46b03d49f9d90" + head + "020cf0c13f72dc3c106df9ad080dfabb";
        // Expected: the head text inside the excluded range is skipped, and the wrapped script
        // goes right after the second head text.
        assertEquals(excluded + head + wrapped + "<p>", Bridge.injectScript("run();", excluded + head + "<p>"));
        // When the only head text lies inside the excluded range, the script is expected before
        // all of the html.
        assertEquals(wrapped + excluded, Bridge.injectScript("run();", excluded));

        assertThrows(IllegalArgumentException.class, () -> Bridge.injectScript("run();", ""));
    }
}

/*
 * Tests building the description of an ad before a session starts. Partner.create needs a
 * non-empty name and a non-null version. A WebView description needs a partner and a WebView, and
 * takes a content URL of up to 256 characters or null. A native description copies the obstruction
 * list, so later changes to the caller's list do not show, and it hands the copy out read-only;
 * only a null list is refused.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.model.AdSessionBase;
import app.device.model.CreativeType;
import app.device.model.FriendlyObstruction;
import app.device.model.Partner;

/** What a caller describes before a session: the partner and the ad. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {
    private final Partner partner = Partner.create("partner", "2.1");

    @Test
    public void partnerNeedsNameAndVersion() {
        assertEquals("partner", partner.getName());
        assertEquals("2.1", partner.getVersion());
        assertThrows(IllegalArgumentException.class, () -> Partner.create("", "2.1"));
        assertThrows(IllegalArgumentException.class, () -> Partner.create("partner", null));
    }

    @Test
    public void webViewAdNeedsWebViewAndShortContentUrl() {
        final WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // 256 characters is the longest URL accepted; one more character is refused below.
        final String url = String.join("", Collections.nCopies(256, "u"));
        final AdSessionBase base = AdSessionBase.createWithWebView(partner, webView, url);
        assertEquals(CreativeType.WEB_VIEW, base.getCreativeType());
        assertSame(webView, base.getWebView());
        assertEquals(url, base.getContentUrl());
        // A null content URL is allowed and read back as null.
        assertNull(AdSessionBase.createWithWebView(partner, webView, null).getContentUrl());

        assertThrows(IllegalArgumentException.class,
                () -> AdSessionBase.createWithWebView(partner, webView, url + "u"));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionBase.createWithWebView(partner, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionBase.createWithWebView(null, webView, null));
    }

    @Test
    public void nativeAdCopiesItsObstructionsReadOnly() {
        final List<FriendlyObstruction> obstructions = new ArrayList<>();
        obstructions.add(new FriendlyObstruction("close", "button"));
        final AdSessionBase base = AdSessionBase.createWithObstructions(partner, "run();", obstructions, null);
        // Clears the caller's list after creation; the asserts below show the description kept its
        // own copy.
        obstructions.clear();

        assertEquals(CreativeType.NATIVE, base.getCreativeType());
        assertEquals("close", base.getObstructions().get(0).getKey());
        assertThrows(UnsupportedOperationException.class, () -> base.getObstructions().clear());
        // An empty obstruction list still makes a native description.
        assertEquals(CreativeType.NATIVE, AdSessionBase.createWithObstructions(partner, "run();",
                Collections.emptyList(), null).getCreativeType());
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionBase.createWithObstructions(partner, "run();", null, null));
    }
}

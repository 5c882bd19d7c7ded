/*
 * Checks three value records: request info with 21 string fields, a session state with nine
 * fields, and a URL response with four. For each record it tests equality, hash codes, copies and
 * null refusal, and for request info also toString order and a setter. The default-taking copies
 * get a new value for every field plus an int mask. A set bit i keeps field i from the source,
 * while a clear bit takes the new value. So the full mask gives back an equal record and mask 0
 * gives one made only of the new values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.ads.request.AdRequestInfo;
import app.ads.request.SessionState;
import app.ads.request.UrlResponse;

/** The request-info and redirect-session records. */
public class RecordsTest {
    /**
     * Argument i of the constructor is v[i], so field positions line up with mask bits.
     */
    private static AdRequestInfo info(final String[] v) {
        return new AdRequestInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    /**
     * Every field is offered the same new value x; the mask alone decides which fields take it,
     * and the trailing null fills the last parameter.
     */
    private static AdRequestInfo copyDefault(final AdRequestInfo info, final String x, final int mask) {
        return AdRequestInfo.copy$default(info, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x,
                mask, null);
    }

    @Test
    public void adRequestInfoComparesCopiesAndPrintsAllFields() {
        // Each field gets a distinct marker such as "<7>", so it can be found in toString and told
        // apart in equality.
        final String[] v = new String[21];
        for (int i = 0; i < v.length; i++) {
            v[i] = "<" + i + ">";
        }
        final AdRequestInfo info = info(v);
        assertEquals(info, info(v));
        assertEquals(info.hashCode(), info(v).hashCode());
        assertNotEquals(info, null);
        // 0x1FFFFF has all 21 low bits set, so every field is kept.
        assertEquals(info, copyDefault(info, "x", 0x1FFFFF));
        final String[] all = new String[21];
        Arrays.fill(all, "x");
        assertEquals(info(all), copyDefault(info, "x", 0));

        // at holds where the previous field's marker sits in toString, so each marker must appear
        // later, proving fields print in constructor order.
        int at = -1;
        for (int i = 0; i < v.length; i++) {
            final String[] w = v.clone();
            w[i] = "x";
            // For i = 3 the mask is 0x1FFFF7, clearing only bit 3, so only field 3 becomes "x".
            final AdRequestInfo changed = copyDefault(info, "x", 0x1FFFFF ^ (1 << i));
            assertEquals(info(w), changed);
            assertEquals(info(w).hashCode(), changed.hashCode());
            assertNotEquals(info, changed);
            // A change to any single field must also change the hash, not just equality.
            assertNotEquals(info.hashCode(), changed.hashCode());
            assertTrue(info.toString().indexOf(v[i]) > at);
            at = info.toString().indexOf(v[i]);
        }

        // The setter rejects null and leaves field 20 as it was.
        assertThrows(NullPointerException.class, () -> info.setPublisherId(null));
        assertEquals("<20>", info.getPublisherId());
        info.setPublisherId("p");
        assertEquals("p", info.getPublisherId());
        // Equality follows the current field value, so after the setter the record no longer
        // equals a fresh one built from v.
        assertNotEquals(info(v), info);
    }

    @Test
    public void sessionStateComparesCopiesAndRefusesNulls() {
        final List<UrlResponse> urls = Collections.singletonList(
                new UrlResponse("https://a.test", 1L, 200, Collections.singletonList("c")));
        final SessionState state = new SessionState("id", 2, 5L, urls, "url", "html", "img", "pub", "meta");
        final SessionState same = new SessionState("id", 2, 5L, urls, "url", "html", "img", "pub", "meta");
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        // Mask 511 sets all nine bits, so every field comes from state.
        assertEquals(state, SessionState.copyWithDefaults(state, "i", 3, 6L, Collections.emptyList(),
                "u", "h", "m", "p", "d", 511, null));
        assertEquals(new SessionState("i", 3, 6L, Collections.emptyList(), "u", "h", "m", "p", "d"),
                state.copy("i", 3, 6L, Collections.emptyList(), "u", "h", "m", "p", "d"));
        // Mask 6 sets bits 1 and 2, keeping 2 and 5L from state while the other seven fields take
        // the new values.
        final SessionState kept = SessionState.copyWithDefaults(state, "i", 3, 6L, Collections.emptyList(),
                "u", "h", "m", "p", "d", 6, null);
        assertEquals(new SessionState("i", 2, 5L, Collections.emptyList(), "u", "h", "m", "p", "d"), kept);
        // Clearing any one bit of 511 swaps exactly one field, and each such copy must differ from
        // state in both equality and hash.
        for (int bit = 0; bit < 9; bit++) {
            final SessionState changed = SessionState.copyWithDefaults(state, "i", 3, 6L,
                    Collections.emptyList(), "u", "h", "m", "p", "d", 511 ^ (1 << bit), null);
            assertNotEquals(state, changed);
            assertNotEquals(state.hashCode(), changed.hashCode());
        }

        assertThrows(NullPointerException.class,
                () -> new SessionState(null, 2, 5L, urls, "url", "html", "img", "pub", "meta"));
        assertThrows(NullPointerException.class,
                () -> state.copy("id", 2, 5L, urls, "url", "html", "img", "pub", null));
        // With mask 0 the null list is actually taken, so the copy throws.
        assertThrows(NullPointerException.class, () -> SessionState.copyWithDefaults(state, "i", 3, 6L,
                null, "u", "h", "m", "p", "d", 0, null));
    }

    @Test
    public void urlResponseComparesCopiesAndRefusesNulls() {
        final List<String> cookies = Collections.singletonList("c");
        final UrlResponse response = new UrlResponse("https://a.test", 1L, 200, cookies);
        assertEquals(response, new UrlResponse("https://a.test", 1L, 200, cookies));
        assertEquals(response.hashCode(), new UrlResponse("https://a.test", 1L, 200, cookies).hashCode());
        // Mask 15 keeps all four fields, so the null list is never used and no exception follows.
        assertEquals(response, UrlResponse.copyWithDefaults(response, "u", 2L, 404, null, 15, null));
        // Mask 5 sets bits 0 and 2, keeping the URL and 200 while taking 2L and the empty list.
        assertEquals(new UrlResponse("https://a.test", 2L, 200, Collections.emptyList()),
                UrlResponse.copyWithDefaults(response, "u", 2L, 404, Collections.emptyList(), 5, null));
        for (int bit = 0; bit < 4; bit++) {
            final UrlResponse changed = UrlResponse.copyWithDefaults(response, "u", 2L, 404,
                    Collections.emptyList(), 15 ^ (1 << bit), null);
            assertNotEquals(response, changed);
            assertNotEquals(response.hashCode(), changed.hashCode());
        }

        assertThrows(NullPointerException.class, () -> new UrlResponse(null, 1L, 200, cookies));
        assertThrows(NullPointerException.class, () -> response.copy("u", 1L, 200, null));
    }
}

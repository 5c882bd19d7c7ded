/*
 * Holds one URL string with a long load time, an int response value and a list of cookie strings,
 * in four final fields, and SessionState keeps a list of these. The constructor passes the two
 * reference arguments to ReflectionDispatch before it assigns the fields. copy checks them with
 * Objects.requireNonNull and builds a new instance, while copyWithDefaults picks each field either
 * from an existing instance or from a new value. equals and hashCode both use all four fields.
 */
package app.ads.request;

import java.util.List;
import java.util.Objects;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

import org.jetbrains.annotations.NotNull;

public final class UrlResponse {
    // Declared but never read or written.
    private List firstSpareCookies;
    @NotNull
    private List<String> secondSpareCookies;
    @NotNull
    private String spareUrl;
    private long spareLoadTime;
    private int spareResponse;
    private final String url;
    private final long loadTime;
    private final int response;
    private final List cookies;

    /**
     * Mask bits 1, 2, 4 and 8 take url, loadTime, response and cookies from urlResponse instead of
     * the matching argument. For example, mask 10 (2 + 8) keeps loadTime and cookies and takes url
     * and response from the arguments. The final Object is never read. A clear bit on url or
     * cookies hands that argument to copy, whose requireNonNull rejects null.
     */
    @NotNull
    public static UrlResponse copyWithDefaults(UrlResponse urlResponse, String url, long loadTime, int response, List cookies, int mask, Object ignored) {
        return urlResponse.copy((mask & 1) != 0 ? urlResponse.url : url, (mask & 2) != 0 ? urlResponse.loadTime : loadTime, (mask & 4) != 0 ? urlResponse.response : response, (mask & 8) != 0 ? urlResponse.cookies : cookies);
    }

    public UrlResponse(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        // url and cookies go to ReflectionDispatch with ids 768 and 769, each with the same
        // decrypted string that copy later gives requireNonNull. loadTime and response are stored
        // with no check.
        ReflectionDispatch.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("af0eba2e18e69d302e58d1b3ceade5b1")});
        ReflectionDispatch.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("af65698226447619afa5f89e60d26b13")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNull
    public final UrlResponse copy(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        Objects.requireNonNull(url, StringDecryptor.decryptString("af0eba2e18e69d302e58d1b3ceade5b1"));
        Objects.requireNonNull(cookies, StringDecryptor.decryptString("af65698226447619afa5f89e60d26b13"));
        return new UrlResponse(url, loadTime, response, cookies);
    }

    /**
     * Follows the SessionState.equals pattern: an identity shortcut, then a type check, then
     * loadTime and response by ==, and url and cookies through ReflectionDispatch ids 770 and 771,
     * stopping at the first mismatch.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UrlResponse) {
                UrlResponse urlResponse = (UrlResponse)object;
                if ((Boolean)ReflectionDispatch.obfuscate(770, null, new Object[]{this.url, urlResponse.url}) && this.loadTime == urlResponse.loadTime && this.response == urlResponse.response && (Boolean)ReflectionDispatch.obfuscate(771, null, new Object[]{this.cookies, urlResponse.cookies})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Starts from url's hash, or 0 if it is null, then multiplies by 31 and adds each later field.
     * loadTime is folded to an int by XORing its halves, so 0x2_0000_0005 contributes 5 ^ 2 = 7.
     */
    public int hashCode() {
        long time;
        String address = this.url;
        int result = (address != null ? address.hashCode() : 0) * 31;
        time = this.loadTime;
        int withResponse = ((result + (int)(time ^ time >>> 32)) * 31 + this.response) * 31;
        List list = this.cookies;
        int cookiesHash = list != null ? list.hashCode() : 0;
        return withResponse + cookiesHash;
    }

    /**
     * Joins decrypted literal pieces with url, loadTime, response and cookies in that order, and
     * the cookie list is printed through its own toString.
     */
    public String toString() {
        return StringDecryptor.decryptString("b2c8650550b15b25fcc376a1d25f2d24e1e97ac492b625814d6f59297ca32a33") + this.url + StringDecryptor.decryptString("dea6f4ad0d7aedbb098ad1de75612446") + this.loadTime + StringDecryptor.decryptString("870886263c5e61e9bc8e8325811b5f42") + this.response + StringDecryptor.decryptString("19efbe10a0dcc7a73304cd57fb857806") + this.cookies + StringDecryptor.decryptString("af7d78841d8a9d5649ea6a952d5154a9");
    }
}

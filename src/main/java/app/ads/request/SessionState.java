/*
 * Holds nine final values for one session: an instance id, a redirect count, a session time, a
 * list of UrlResponse entries, the last URL, HTML and image strings, a publisher id and a metadata
 * string. The constructor hands each reference argument to ReflectionDispatch before it assigns
 * the fields. Nothing here changes an instance after it is built: copy and copyWithDefaults each
 * return a new SessionState instead. The componentN methods and the getters read the same fields,
 * and equals, hashCode and toString all cover all nine of them.
 */
package app.ads.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

import org.jetbrains.annotations.NotNull;

public final class SessionState {
    // Declared but never read or written.
    private int firstSpareNumOfRedirect;
    private int secondSpareNumOfRedirect;
    private int thirdSpareNumOfRedirect;
    private long firstSpareSessionTime;
    private long secondSpareSessionTime;
    private long thirdSpareSessionTime;
    private long fourthSpareSessionTime;
    @NotNull
    private List<UrlResponse> spareRedirectUrls;
    @NotNull
    private String spareInstanceId;
    @NotNull
    private String sparePublisherId;
    private String firstSpareLastImage;
    @NotNull
    private String secondSpareLastImage;
    private String thirdSpareLastImage;
    private String fourthSpareLastImage;
    private String firstSpareLastUrl;
    private String secondSpareLastUrl;
    private String thirdSpareLastUrl;
    @NotNull
    private String fourthSpareLastUrl;
    private String firstSpareLastHtml;
    @NotNull
    private String secondSpareLastHtml;
    private String firstSpareMetaData;
    private String secondSpareMetaData;
    private String thirdSpareMetaData;
    @NotNull
    private String fourthSpareMetaData;
    /**
     * The nine final fields below are the live state: each is set once in the constructor and read
     * by the getters, the componentN methods, equals, hashCode and toString.
     */
    private final String instanceId;
    private final int numOfRedirect;
    private final long sessionTime;
    /**
     * A raw List that keeps the exact reference the constructor received, with no copy, so any
     * later change the caller makes to that list shows through this state.
     */
    private final List redirectUrls;
    private final String lastUrl;
    private final String lastHtml;
    private final String lastImage;
    private final String publisherId;
    private final String metaData;

    /**
     * Each bit of mask, from 1 for instanceId up to 256 for metaData in parameter order, picks the
     * value already in sessionState over the matching argument. For example, mask 5 (1 + 4) keeps
     * instanceId and sessionTime and takes the other seven values from the arguments. The last
     * parameter is never read. Because copy runs requireNonNull on the seven reference values,
     * every reference argument whose bit is clear must be non-null.
     */
    @NotNull
    public static SessionState copyWithDefaults(SessionState sessionState, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object ignored) {
        return sessionState.copy((mask & 1) != 0 ? sessionState.instanceId : instanceId, (mask & 2) != 0 ? sessionState.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? sessionState.sessionTime : sessionTime, (mask & 8) != 0 ? sessionState.redirectUrls : redirectUrls, (mask & 16) != 0 ? sessionState.lastUrl : lastUrl, (mask & 32) != 0 ? sessionState.lastHtml : lastHtml, (mask & 64) != 0 ? sessionState.lastImage : lastImage, (mask & 128) != 0 ? sessionState.publisherId : publisherId, (mask & 256) != 0 ? sessionState.metaData : metaData);
    }

    public SessionState(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<UrlResponse> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        // Each reference parameter goes to ReflectionDispatch with its own decrypted string, using
        // ids 828 to 834 in parameter order. copy later passes the same strings to its
        // requireNonNull calls. numOfRedirect and sessionTime are not passed to these calls.
        ReflectionDispatch.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("8609dbe9597409198f50a1f8606c1f72")});
        ReflectionDispatch.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("e593e6bcea5ae22b9ae8a2a305158690")});
        ReflectionDispatch.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("222be3b5fbcc6dd8e124b145bddf5d7d")});
        ReflectionDispatch.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("7a6f2414af257dff7a9bfb714fae7c3d")});
        ReflectionDispatch.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("d10d54b3d83d4032ffd2e087690072a3")});
        ReflectionDispatch.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("9482dfff10956187c7273f5096bc5f07")});
        ReflectionDispatch.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("28569ad2a17c53f65fcfaafe1161d00c")});
        // The fields are assigned only after all seven dispatch calls return, so an exception from
        // any of those calls means no object is constructed.
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    /**
     * component1 to component9 return the fields in constructor parameter order and give the same
     * values as the named getters below.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<UrlResponse> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * Checks the seven reference arguments with Objects.requireNonNull before building. The int
     * and long are taken as they are, with no range check.
     */
    @NotNull
    public final SessionState copy(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<UrlResponse> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        Objects.requireNonNull(instanceId, StringDecryptor.decryptString("8609dbe9597409198f50a1f8606c1f72"));
        Objects.requireNonNull(redirectUrls, StringDecryptor.decryptString("e593e6bcea5ae22b9ae8a2a305158690"));
        Objects.requireNonNull(lastUrl, StringDecryptor.decryptString("222be3b5fbcc6dd8e124b145bddf5d7d"));
        Objects.requireNonNull(lastHtml, StringDecryptor.decryptString("7a6f2414af257dff7a9bfb714fae7c3d"));
        Objects.requireNonNull(lastImage, StringDecryptor.decryptString("d10d54b3d83d4032ffd2e087690072a3"));
        Objects.requireNonNull(publisherId, StringDecryptor.decryptString("9482dfff10956187c7273f5096bc5f07"));
        Objects.requireNonNull(metaData, StringDecryptor.decryptString("28569ad2a17c53f65fcfaafe1161d00c"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    /**
     * Returns true at once for the same reference. Otherwise the argument must be a SessionState
     * (instanceof also rejects null) and every field must match. The two primitives are compared
     * with ==, and each of the seven reference pairs goes to ReflectionDispatch with ids 835 to
     * 841, whose result is cast to Boolean and unboxed. Because && short-circuits, the first false
     * skips all later calls.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SessionState) {
                SessionState sessionState = (SessionState)object;
                if ((Boolean)ReflectionDispatch.obfuscate(835, null, new Object[]{this.instanceId, sessionState.instanceId}) && this.numOfRedirect == sessionState.numOfRedirect && this.sessionTime == sessionState.sessionTime && (Boolean)ReflectionDispatch.obfuscate(836, null, new Object[]{this.redirectUrls, sessionState.redirectUrls}) && (Boolean)ReflectionDispatch.obfuscate(837, null, new Object[]{this.lastUrl, sessionState.lastUrl}) && (Boolean)ReflectionDispatch.obfuscate(838, null, new Object[]{this.lastHtml, sessionState.lastHtml}) && (Boolean)ReflectionDispatch.obfuscate(839, null, new Object[]{this.lastImage, sessionState.lastImage}) && (Boolean)ReflectionDispatch.obfuscate(840, null, new Object[]{this.publisherId, sessionState.publisherId}) && (Boolean)ReflectionDispatch.obfuscate(841, null, new Object[]{this.metaData, sessionState.metaData})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    @NotNull
    public final List<UrlResponse> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme. A null reference adds
     * 0, and int overflow simply wraps.
     */
    public int hashCode() {
        long time;
        String id = this.instanceId;
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.numOfRedirect) * 31;
        // The long is reduced to an int by XORing its high half into its low half. For example,
        // 0x1_0000_0002 gives 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, which truncates to 3.
        time = this.sessionTime;
        int withUrls = ((result + (int)(time ^ time >>> 32)) * 31 + (this.redirectUrls != null ? this.redirectUrls.hashCode() : 0)) * 31;
        String url = this.lastUrl;
        int withHtml = ((withUrls + (url != null ? url.hashCode() : 0)) * 31 + (this.lastHtml != null ? this.lastHtml.hashCode() : 0)) * 31;
        String image = this.lastImage;
        int withPublisher = ((withHtml + (image != null ? image.hashCode() : 0)) * 31 + (this.publisherId != null ? this.publisherId.hashCode() : 0)) * 31;
        String meta = this.metaData;
        int metaHash = meta != null ? meta.hashCode() : 0;
        return withPublisher + metaHash;
    }

    /**
     * Joins decrypted literal pieces with the nine fields in declaration order. redirectUrls is
     * rendered through the list's own toString.
     */
    public String toString() {
        return StringDecryptor.decryptString("79724b4071da4d983ac3d7ca8dd9db26c2a91929b32f5c1f63366f3d628230a4") + this.instanceId + StringDecryptor.decryptString("001ceed2e95d801b60dc37a2fede6a21ac139fec47fc78876feeb3bbc5e6fc0d") + this.numOfRedirect + StringDecryptor.decryptString("c24d74571f502c019a1e420120810478") + this.sessionTime + StringDecryptor.decryptString("3f659ce6e705e25a52794b293038a18f") + this.redirectUrls + StringDecryptor.decryptString("a66405d061def4730913e11ded33c3a8") + this.lastUrl + StringDecryptor.decryptString("34741fdc781dbc269a47e3739895eb58") + this.lastHtml + StringDecryptor.decryptString("a1b8ed2f547163902decb6eef62c4f1b") + this.lastImage + StringDecryptor.decryptString("e9aa1972e3eed202e0478a246db7d52c") + this.publisherId + StringDecryptor.decryptString("646bdf8b589edc6e9a0cca3742bc7e40") + this.metaData + StringDecryptor.decryptString("af7d78841d8a9d5649ea6a952d5154a9");
    }
}

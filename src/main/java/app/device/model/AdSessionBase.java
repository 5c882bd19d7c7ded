/*
 * Holds the fixed configuration of an ad session: partner, web view or friendly obstructions,
 * content URL and custom data. Two factories check their arguments and call the private
 * constructor. That constructor derives the creative type from the obstruction list: non-null
 * gives NATIVE, null gives WEB_VIEW. As a result, createWithWebView always yields WEB_VIEW with no
 * custom data, and createWithObstructions always yields NATIVE with no web view.
 */
package app.device.model;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.info.Checks;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public final class AdSessionBase {
    private final CreativeType creativeTypeRef;
    private final Partner partner;
    private final WebView webView;
    private final String contentUrl;
    private final String customData;
    /**
     * Filled by copying the caller's list at construction, so later changes to that list don't
     * reach this one.
     */
    private final List obstructions = new ArrayList();

    private Partner partnerCache;

    private List<FriendlyObstruction> friendlyObstructions;
    private WebView primaryWebView;
    private WebView secondaryWebView;
    private CreativeType creativeTypeLast;
    private String contentUrlOverride;
    private String customDataOverride;
    private CreativeType creativeTypeFallback;
    private CreativeType creativeTypeCurrent;

    private AdSessionBase(final Partner partner, final WebView webView,
            final String customData,
            final List<FriendlyObstruction> obstructions, final String contentUrl) {
        this.partner = partner;
        this.webView = webView;
        this.customData = customData;
        final CreativeType creativeType;
        // Any non-null list gives NATIVE, including an empty one, since the type depends only on
        // the null test.
        if (obstructions != null) {
            this.obstructions.addAll(obstructions);
            creativeType = CreativeType.NATIVE;
        } else {
            creativeType = CreativeType.WEB_VIEW;
        }
        this.creativeTypeRef = creativeType;
        this.contentUrl = contentUrl;
    }

    public static AdSessionBase createWithWebView(final Partner partner,
            final WebView webView, final String contentUrl) {
        ReflectionDispatch.obfuscate(178, null,
                new Object[] { partner,
                        (StringDecryptor.decryptString("0efc4706a495c440d39b3858ce6e1592")) });
        ReflectionDispatch.obfuscate(179, null, new Object[] { webView, (StringDecryptor.decryptString("0cfe4bd11de6b24852bc5aeb2144fe56")) });
        // The URL is optional. Only a non-null URL gets the 256 length check.
        if (contentUrl != null) {
            ReflectionDispatch.obfuscate(180, null,
                    new Object[] { contentUrl, 256, (StringDecryptor.decryptString("95969d170338d3c25a32ae7d25c0ab970f716f0fa3f30ccc793c1befbf45ac23005eba1d866d676ac6c79e43f2109cbb7ebd634926591690a6fa66d632ae9dd2")) });
        }


        return new AdSessionBase(partner, webView, null, null,
                contentUrl);
    }

    public static AdSessionBase createWithObstructions(final Partner partner,
            final String customData,
            final List<FriendlyObstruction> obstructions, final String contentUrl) {

        // Partner, custom data and the obstruction list must all be non-null. The URL may be null,
        // but when present it may not exceed 256.
        Checks.checkNotNull(partner, (StringDecryptor.decryptString("0efc4706a495c440d39b3858ce6e1592")));
        Checks.checkNotNull(customData, (StringDecryptor.decryptString(
                "330b69b6031e6a73e7fc59c0bf7645a348bb7abf872250a38f7370e5cdef9a0d")));
        Checks.checkNotNull(obstructions, (StringDecryptor.decryptString(
                "fad2678a001683bf0f4cf45280347e577558ab73642859f77184732b5b3d03d800fe1391411ece3e3a2be05935d26d08")));
        if (contentUrl != null) {
            Checks.checkMaxLength(contentUrl, 256, (StringDecryptor.decryptString(
                    "95969d170338d3c25a32ae7d25c0ab970f716f0fa3f30ccc793c1befbf45ac23005eba1d866d676ac6c79e43f2109cbb7ebd634926591690a6fa66d632ae9dd2")));
        }
        return new AdSessionBase(partner, null, customData, obstructions,
                contentUrl);
    }

    public Partner getPartner() {
        return partner;
    }

    public List<FriendlyObstruction> getObstructions() {
        // A read-only view over the internal list, so callers cannot modify it.
        return Collections.unmodifiableList(obstructions);
    }

    public WebView getWebView() {
        return webView;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCustomData() {
        return customData;
    }

    public CreativeType getCreativeType() {
        return creativeTypeRef;
    }
}

/*
 * Static precondition guards that return normally when a rule holds and throw otherwise:
 * IllegalArgumentException for a bad argument, IllegalStateException for a disallowed session
 * state. Argument checks test the given value directly. Session checks pass the AdSession to
 * ReflectionDispatch under a fixed id and test either the returned Boolean or a getter on the
 * returned WebViewBridge. All IllegalStateException messages come from StringDecryptor.
 * checkActiveAndStart is the one guard that also acts, issuing a second dispatched call once its
 * check passes.
 */
package app.device.info;

import android.text.TextUtils;

import app.device.model.AdSession;
import app.device.model.Mode;

import app.device.result.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public class Checks {

    public static void assertInitialized() {
        // Takes no session: the flag comes from a dispatched call with a null target and no
        // arguments, and the check throws when that flag is false.
        if (!((Boolean) ReflectionDispatch.obfuscate(273, null, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("6bff2924a2483d33934cc6f83b3da6caeec668c270eb92ffebe966acb3af80969b8d63cca026c62db536cd238afd6038"));
        }
    }

    /**
     * Only null is refused; empty strings and every other value pass. The caller's message becomes
     * the exception text.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A length equal to maxLength passes. A null value throws NullPointerException rather than
     * IllegalArgumentException.
     */
    public static void checkMaxLength(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so here a null value gets
     * IllegalArgumentException, unlike checkMaxLength; a single space passes.
     */
    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkValidMode(Mode mode) {
        // Only Mode.NONE is refused. The call is made on the argument, so a null mode throws
        // NullPointerException.
        if (mode.equals(Mode.NONE)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("53eeaa18e97c486749a1ddd90866e7f83e2d8ba05b77f96d343bc502173e9462"));
        }
    }

    public static void checkNotActive(AdSession adSession) {
        // Polarity is the reverse of checkActive: this throws when the dispatched flag is true.
        if (((Boolean) ReflectionDispatch.obfuscate(274, adSession, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("1c20e4a3ffc7e96746a2a1360af29bcb14a0ce3f5bc10e7c61de81713f53db71"));
        }
    }

    /**
     * Private, so callers reach it only through checkActiveAndStart.
     */
    private static void checkActive(AdSession adSession) {
        if (!((Boolean) ReflectionDispatch.obfuscate(281, adSession, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("7ae105cf12cafa73b1324dceaec6a5e8ea28f85a151199f080215cbcc8b91163"));
        }
    }

    public static void checkActiveAndStart(AdSession adSession) {
        // Must run first: if the session is not active the exception stops the method, and the
        // dispatched call below never happens.
        checkActive(adSession);
        ReflectionDispatch.obfuscate(276, null, new Object[]{adSession});
    }

    /**
     * Refuses a session that already has a session controller.
     */
    public static void checkNoTrackedViews(AdSession adSession) {
        // Throws as soon as the bridge returned for the session already holds a session
        // controller; a null controller passes.
        if (((WebViewBridge) ReflectionDispatch.obfuscate(277, adSession, null)).getSessionController() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("e7930ec99ca68bfcf0fa66a97265d724b62f99bcc68f1ad653b4c49b495f97196f28c99abc7d6d15117566dc4b87811f"));
        }
    }

    public static void checkCanClearOthers(AdSession adSession) {
        // Throws when dispatched check 279 reports false for this session.
        if (!((Boolean) ReflectionDispatch.obfuscate(279, adSession, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("8f67292a39b9199f40d0e2c0eb0691b02029335ba7447a0d5607406f7c5cf4832733a4e66d7069bb521ca0f162c44717c677ee0a968c2fd4edc30184de872782"));
        }
    }

    public static void checkNotFinished(AdSession adSession) {
        // Throws when the flag is true, the same polarity as checkNotActive.
        if (((Boolean) ReflectionDispatch.obfuscate(275, adSession, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("e469a0f125c2eb5f57f1395fe8527d15974e10fe76640585394245bfd08bacd6"));
        }
    }

    public static void checkCanFinish(AdSession adSession) {
        // Throws when dispatched check 280 reports false.
        if (!((Boolean) ReflectionDispatch.obfuscate(280, adSession, null)).booleanValue()) {
            throw new IllegalStateException(StringDecryptor.decryptString("01a58f21d6f8bf5fb2ea6970b1021976df28c0e69c2284ce016bed525a77842445fb28538385427938be4c2f64b95217ae88719f87dba2831ae4f697b5e29468"));
        }
    }

    public static void checkNoMainView(AdSession adSession) {
        // Same pattern as checkNoTrackedViews, but tests the bridge's animation builder instead of
        // its session controller.
        if (((WebViewBridge) ReflectionDispatch.obfuscate(278, adSession, null)).getAnimationBuilder() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("a761ee376e340218ca28806feee5e977dbcc973c9de6137e0ba522a644f2d62669f574d50920dfc58a0d39c370ebc495"));
        }
    }
}

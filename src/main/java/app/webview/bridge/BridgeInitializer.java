/*
 * Runs a one-time bridge setup that is guarded by a version check and an initialized flag. start
 * validates the version and the context, returns false when the major version differs from
 * getVersion's, and returns true at once if setup already ran. Otherwise it passes the context to
 * four dispatched setup steps in a fixed sequence and then sets the flag. Major versions are read
 * from the text before the first match of a split pattern.
 */
package app.webview.bridge;

import android.content.Context;

import app.ads.measurement.library.core.registry.FloatProperty;
import app.webview.bridge.internal.BridgeFactory;
import app.webview.bridge.internal.BridgeRegistry;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public class BridgeInitializer {

    private boolean initialized;
    private boolean paused;
    private boolean ready;
    private boolean started;
    private boolean closed;

    String getVersion() {
        return StringDecryptor.decryptString("e1f933e96e9c6b469e9d1d55786ca46f");
    }

    int parseMajorVersion(String version) {
        // Validating first makes a malformed version throw IllegalArgumentException before split
        // and parseInt see it.
        validateVersion(version);
        // The limit of 2 splits at most once, so parts[0] is everything before the first separator
        // match, and a non-numeric first part makes parseInt throw NumberFormatException.
        String[] parts = version.split(StringDecryptor.decryptString("5522ab067f8aff6409d81f1c9d974029"), 2);
        return Integer.parseInt(parts[0]);
    }

    boolean isVersionMatch(String required) {
        // Only major numbers are compared, so versions that differ after the first separator still
        // match.
        return parseMajorVersion(getVersion()) == parseMajorVersion(required);
    }

    boolean isInitialized() {
        return initialized;
    }

    void setInitialized(boolean value) {
        this.initialized = value;
    }

    boolean start(String version, Context context) {
        validate(version, context);

        // A mismatch returns false without setting the flag, so a later call with a matching
        // version can still run setup.
        if (!isVersionMatch(version)) {
            return false;
        }

        // Repeat calls after a successful setup skip every step and return true.
        if (isInitialized()) {
            return true;
        }

        // The flag is set only after the setup steps, so a run that threw part way through is
        // retried by the next call.
        FloatProperty deviceVolume = (FloatProperty) ReflectionDispatch.obfuscate(212, null, null);
        ReflectionDispatch.obfuscate(213, deviceVolume, new Object[]{context});

        BridgeFactory factory = (BridgeFactory) ReflectionDispatch.obfuscate(214, null, null);
        ReflectionDispatch.obfuscate(215, factory, new Object[]{context});

        ReflectionDispatch.obfuscate(216, null, new Object[]{context});

        ReflectionDispatch.obfuscate(218, (BridgeRegistry) ReflectionDispatch.obfuscate(217, null, null), new Object[]{context});

        setInitialized(true);
        return true;
    }

    private void validate(String version, Context context) {
        validateVersion(version);
        ReflectionDispatch.obfuscate(210, null, new Object[]{context, StringDecryptor.decryptString("767404b1a3c35b83f55f8ec7cab3902abd5fc5fa8576c6bb58b18fe537d7d932bfb73a5d0851f5fbc8386071c88886d4")});
    }

    private void validateVersion(String version) {
        ReflectionDispatch.obfuscate(211, null, new Object[]{version, StringDecryptor.decryptString("4ea1d460ea1781dda74127a748971f0f13703b446dbf9702e9f9c17641cf08a3")});
        // On top of the dispatched check, the whole version must match the pattern because
        // String.matches anchors at both ends, and the error message ends with the rejected
        // version.
        if (!version.matches(StringDecryptor.decryptString("e16666d7d5f2f44b669247c970acafe55fe4edcbba0488a717888b2ba9e556b9"))) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("b1272d97702b44cdc5d742270391c96c242827885b2d47883f2e6aad6eb151b8") + version);
        }
    }
}

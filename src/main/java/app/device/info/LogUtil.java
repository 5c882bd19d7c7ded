/*
 * Logging helpers: log drops its message, and logError writes to Android's error log only when
 * given an exception.
 */
package app.device.info;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class LogUtil {
    public static void log(String str) {
    }

    public static void logError(String str, Exception exc) {
        if (exc != null) {
            Log.e(StringDecryptor.decryptString("309931e32e2aa8425996beca1f8855f2"), str, exc);
        }
    }
}

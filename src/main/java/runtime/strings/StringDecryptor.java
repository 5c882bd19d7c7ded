package runtime.strings;

/**
 * Stand-in for the string decoder that the library's hidden strings go through. It returns its
 * argument unchanged, so every hidden string stays hidden: keys, messages and patterns are the
 * encoded text itself.
 */
public final class StringDecryptor {
    public static String decryptString(String encoded) {
        return encoded;
    }
}

package runtime.runtime.checks.checks;

/**
 * Null checks for the arguments of the request records.
 */
public final class ArgumentChecks {
    /**
     * Throws NullPointerException naming the parameter when the value is null.
     */
    public static void checkArgument(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

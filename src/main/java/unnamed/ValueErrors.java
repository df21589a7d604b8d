package unnamed;

public final class ValueErrors {
    private ValueErrors() {}

    /** Fails with the message followed by the offending value. */
    public static void stateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}

package unnamed;

/** Raises the two plain failures the files report by message. */
public final class Fail {
    private Fail() {}

    public static void state(String message) {
        throw new IllegalStateException(message);
    }

    public static void argument(String message) {
        throw new IllegalArgumentException(message);
    }
}

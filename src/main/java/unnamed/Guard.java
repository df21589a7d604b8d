/*
 * Throws NullPointerException for a null value and returns otherwise.
 */
package unnamed;

public final class Guard {
    private Guard() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

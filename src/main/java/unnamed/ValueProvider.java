/*
 * Supplies a value for a ValueKey, given an accompanying actor object.
 */
package unnamed;

public interface ValueProvider {
    Object provide(ValueKey key, Object actor);
}

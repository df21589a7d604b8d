/*
 * Resolves a value from a key and an actor, and applies itself to a key.
 */
package unnamed;

public interface KeyedResolver {
    Object resolveValue(ValueKey key, Object actor);

    Object apply(Object key);
}

/*
 * Finds the value stored under a key.
 */
package unnamed;

public interface KeyedLookup {
    Object find(Object key);
}

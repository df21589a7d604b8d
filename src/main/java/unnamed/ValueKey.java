/*
 * An empty interface used as the key type passed to ValueProvider.provide.
 */
package unnamed;

public interface ValueKey {
}

/*
 * An empty interface; implementing it adds no obligations.
 */
package unnamed;

public interface ChainCallback {
}

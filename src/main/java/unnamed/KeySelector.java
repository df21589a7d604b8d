/*
 * Returns the key for a given element.
 */
package unnamed;

public interface KeySelector {
    Object keyOf(Object element);
}

/*
 * A class with no state, used as the type for insets values.
 */
package unnamed;

public final class InsetsSnapshot {
}

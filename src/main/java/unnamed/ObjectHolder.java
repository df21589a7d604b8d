/*
 * A mutable Object box shared between a caller and its callbacks.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}

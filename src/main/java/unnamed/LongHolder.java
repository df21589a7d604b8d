/*
 * A mutable long box that several closures can share and update.
 */
package unnamed;

public final class LongHolder {
    public long value;
}

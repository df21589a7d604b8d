/*
 * An item identified by a mutable position.
 */
package unnamed;

public final class SpanItem {
    public int position;

    public SpanItem(int position) {
        this.position = position;
    }
}

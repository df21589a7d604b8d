/*
 * A single position, set at construction and changeable afterwards.
 */
package unnamed;

public final class PositionRecord {
    public int position;

    public PositionRecord(int position) {
        this.position = position;
    }
}

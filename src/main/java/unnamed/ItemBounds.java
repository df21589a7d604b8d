/*
 * A mutable item position, left and top; StandardItemAnimator reads a pair of these as a move's
 * start and end.
 */
package unnamed;

public final class ItemBounds {
    public int left;
    public int top;

    public ItemBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }
}

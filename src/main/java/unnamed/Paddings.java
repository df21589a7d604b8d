/*
 * Four mutable padding values: start, top, end and bottom.
 */
package unnamed;

public final class Paddings {
    public int start, top, end, bottom;
}

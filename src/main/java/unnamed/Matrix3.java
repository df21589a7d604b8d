/*
 * Holds nine floats in a fixed array, all zero at creation.
 */
package unnamed;

public final class Matrix3 {
    public final float[] values = new float[9];
}

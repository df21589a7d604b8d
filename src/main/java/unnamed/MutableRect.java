/*
 * A mutable float rectangle that starts at all zeros and is changed in place. It can be clipped by
 * intersection, shifted by an offset packed into one long, tested for emptiness and printed.
 */
package unnamed;

public final class MutableRect {
  public float left = 0.0f;
  public float top = 0.0f;
  public float right = 0.0f;
  public float bottom = 0.0f;

  /**
   * Keeps only the overlap. Example: (0,0,10,10) clipped by (5,5,20,20) becomes (5,5,10,10). With
   * no overlap, left ends up at or past right, and isEmpty then reports true.
   */
  public final void intersect(float newLeft, float newTop, float newRight, float newBottom) {
    this.left = Math.max(newLeft, this.left);
    this.top = Math.max(newTop, this.top);
    this.right = Math.min(newRight, this.right);
    this.bottom = Math.min(newBottom, this.bottom);
  }

  public final boolean isEmpty() {
    // The non-short-circuit | evaluates both tests. Zero width or zero height counts as empty.
    return this.left >= this.right | this.top >= this.bottom;
  }

  // The packed value holds the x offset in the high 32 bits and the y offset in the low 32 bits.
  public final void offset(long packedOffset) {
    float dx = Float.intBitsToFloat((int)(packedOffset >> 32));
    // The mask keeps the low 32 bits before the cast; those bits are then read as a float.
    float dy = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
    this.left += dx;
    this.top += dy;
    this.right += dx;
    this.bottom += dy;
  }

  @Override
  public final String toString() {
    return "MutableRect(" + FloatFormatter.formatFloat(left) + ", " + FloatFormatter.formatFloat(top) + ", " + FloatFormatter.formatFloat(this.right) + ", " + FloatFormatter.formatFloat(this.bottom) + ')';
  }
}

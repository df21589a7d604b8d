// Stand-in for the UI toolkit: a colour: a long with the ARGB int in its high 32 bits.
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }
}

// Stand-in for the UI toolkit.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey COLORS = new LocalKey(new ColorPalette(0xFF000000_00000000L, 0xFF6200EE_00000000L,
            0xFFFFFFFF_00000000L, 0xFF03DAC6_00000000L, 0xFF000000_00000000L));
}

// Stand-in for the UI toolkit: the theme's colours, packed as ColorValue says; the on* fields hold a ColorValue.
package unnamed;

public final class ColorPalette {
    private final long content;
    private final long accent;
    private final long secondary;
    public final StateHolder onAccentColor;
    public final StateHolder onSecondaryColor;

    public ColorPalette(long content, long accent, long onAccent, long secondary, long onSecondary) {
        this.content = content;
        this.accent = accent;
        this.secondary = secondary;
        onAccentColor = new StateHolder(new ColorValue(onAccent), null);
        onSecondaryColor = new StateHolder(new ColorValue(onSecondary), null);
    }

    public long contentColor() {
        return content;
    }

    public long accentColor() {
        return accent;
    }

    public long secondaryColor() {
        return secondary;
    }
}

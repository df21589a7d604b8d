// Stand-in for the UI toolkit: markers the composer hands out.
package unnamed;

public final class ComposerMarkers {
    /** What rememberedValue gives for a slot not written yet. */
    public static final ComposeValue EMPTY = new ComposeValue(0);
}

// Stand-in for the UI toolkit: the row layout; arrangement and alignment are gravities.
package unnamed;

public final class RowLayouts {
    public static LayoutPolicy rowPolicy(int arrangement, ComposeValue alignment, UiComposerImpl composer, int changed) {
        return new LayoutPolicy(arrangement | alignment.gravity);
    }
}

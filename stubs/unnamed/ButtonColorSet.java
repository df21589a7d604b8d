// Stand-in for the UI toolkit: button colours; the disabled pair is unused (buttons here stay enabled).
package unnamed;

public final class ButtonColorSet {
    final long background;
    final long content;

    public ButtonColorSet(long background, long content, long disabledBackground, long disabledContent) {
        this.background = background;
        this.content = content;
    }
}

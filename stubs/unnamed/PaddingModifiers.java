// Stand-in for the UI toolkit.
package unnamed;

public final class PaddingModifiers {
    /** Sizes in dp; defaultsMask marks sides the caller left at their default, 0, which it passes as 0. */
    public static UiModifier padding(UiModifier base, float start, float top, float end, float bottom, int defaultsMask) {
        return (view, params) -> {
            base.applyTo(view, params);
            view.setPaddingRelative(UiModifier.px(view, start), UiModifier.px(view, top), UiModifier.px(view, end),
                    UiModifier.px(view, bottom));
        };
    }
}

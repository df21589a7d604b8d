// Stand-in for the UI toolkit.
package unnamed;

public final class SizeModifiers {
    public static UiModifier size(float dp) {
        return (view, params) -> params.width = params.height = UiModifier.px(view, dp);
    }
}

// Stand-in for the UI toolkit.
package unnamed;

import android.widget.Button;

public final class ComposeWidgets {
    /** Null colors keep the platform's button colours. */
    public static void textButton(String text, NoArgFunction onClick, UiModifier modifier, ButtonColorSet colors,
            UiComposerImpl composer, int changed, int defaults) {
        Button button = composer.widget(Button::new);
        UiModifier.set(button, modifier);
        button.setText(text);
        button.setOnClickListener(v -> onClick.invoke());
        if (colors != null) {
            button.setBackgroundColor(ColorValue.argb(colors.background));
            button.setTextColor(ColorValue.argb(colors.content));
        }
    }

    /** The block draws in a group of its own key, so its widgets keep their place. */
    public static TwoArgFunction composableLambda(int key, TwoArgFunction block, UiComposerImpl composer) {
        return (c, changed) -> {
            composer.startGroup(key);
            block.invoke(c, changed);
            composer.endGroup(false);
            return UnitResult.INSTANCE;
        };
    }
}

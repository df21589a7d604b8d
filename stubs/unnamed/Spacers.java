// Stand-in for the UI toolkit.
package unnamed;

import android.view.View;

public final class Spacers {
    public static void spacer(UiComposerImpl composer, UiModifier modifier) {
        UiModifier.set(composer.widget(View::new), modifier);
    }
}

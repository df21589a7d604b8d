// Stand-in for the UI toolkit.
package unnamed;

import android.view.View;
import java.util.function.BiConsumer;

public final class NodeUpdates {
    public static void set(UiComposerImpl composer, BiConsumer<View, Object> op, Object value) {
        // Applies the value on every call, unlike the toolkit, which skips an unchanged value.
        op.accept(composer.node(), value);
    }

    public static void apply(UiComposerImpl composer, BiConsumer<View, Object> op) {
        op.accept(composer.node(), null);
    }
}

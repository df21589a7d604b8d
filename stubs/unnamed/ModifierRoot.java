// Stand-in for the UI toolkit: the empty modifier.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ModifierRoot implements UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    @Override
    public void applyTo(View view, LinearLayout.LayoutParams params) {}
}

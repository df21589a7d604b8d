// Stand-in for the UI toolkit: the empty-slot marker, or an alignment (a gravity).
package unnamed;

import android.view.Gravity;

public final class ComposeValue {
    public static final ComposeValue DEFAULT_ALIGNMENT = new ComposeValue(Gravity.TOP);

    final int gravity;

    ComposeValue(int gravity) {
        this.gravity = gravity;
    }
}

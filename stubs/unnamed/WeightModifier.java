// Stand-in for the UI toolkit.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class WeightModifier implements UiModifier {
    private final float weight;
    private final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view, LinearLayout.LayoutParams params) {
        params.weight = weight;
        if (fill) params.width = 0;
    }
}

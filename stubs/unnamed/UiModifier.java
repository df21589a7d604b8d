// Stand-in for the UI toolkit: how a widget is laid out in its parent, a LinearLayout.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public interface UiModifier {
    void applyTo(View view, LinearLayout.LayoutParams params);

    /** Lays the placed view out afresh: in a row it wraps its content, else fills the width. */
    static void set(View view, UiModifier modifier) {
        boolean row = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(row ? -2 : -1, -2);
        modifier.applyTo(view, params);
        view.setLayoutParams(params);
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}

/*
 * Like an insets callback, but it also receives the view's initial paddings.
 */
package unnamed;

import android.view.View;

public interface InsetsHandler {
    InsetsSnapshot onApply(View view, InsetsSnapshot insets, Paddings initial);
}

/*
 * Given a view and its insets, returns the insets to pass on.
 */
package unnamed;

import android.view.View;

public interface InsetsCallback {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}

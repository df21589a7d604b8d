/*
 * Supplies a Bundle of state to save when asked for it.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}

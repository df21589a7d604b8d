// Stand-in for the UI toolkit.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface NodeFactory {
    ViewGroup create(Context context);
}

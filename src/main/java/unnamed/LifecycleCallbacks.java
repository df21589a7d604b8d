/*
 * Another marker over the platform's activity lifecycle callbacks, with no members added.
 */
package unnamed;

import android.app.Application;

public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}

/*
 * A service connection type that adds nothing to the platform interface.
 */
package unnamed;

import android.content.ServiceConnection;

public interface ServiceConnectionCompat extends ServiceConnection {
}

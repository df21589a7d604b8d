/*
 * Supplies a list for a last-seen version and reports whether it is empty.
 */
package unnamed;

import java.util.List;

public interface VersionedListSource {
    List getListFor(Integer lastSeenVersion);

    boolean isEmpty();
}

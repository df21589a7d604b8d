/*
 * An image cached with its extras and the size it counts for against a cache's limit.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry {
    public final CachedImage image;
    public final Map extras;
    public final long size;

    public CacheEntry(CachedImage image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}

/*
 * Takes an image with its extras and size; SizedLruCache sends evicted entries here.
 */
package unnamed;

import java.util.Map;

public interface FallbackCache {
    void set(CacheKey key, CachedImage image, Map extras, long size);
}

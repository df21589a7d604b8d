/*
 * Operations of a size-bounded image cache: put with size, lookup, removal, trimming, clearing and
 * reading the total size.
 */
package unnamed;

import java.util.Map;

/** A size-bounded memory cache of images. */
public interface StrongMemoryStore {
    void put(CacheKey key, CachedImage image, Map extras, long size);

    CacheValue getEntry(CacheKey key);

    boolean remove(CacheKey key);

    void trimToSize(long size);

    void clear();

    long getCurrentSize();
}

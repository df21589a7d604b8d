package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The entries of a kind-12 TaggedHolder, least recently used first, bounded by their summed sizes. */
public final class SizedLruCache {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    public long currentSize;
    public final long maxSize;
    private final TaggedHolder owner;

    public SizedLruCache(long maxSize, TaggedHolder owner) {
        this.maxSize = maxSize;
        this.owner = owner;
    }

    public long size() {
        return currentSize;
    }

    public long sizeOf(CacheKey key, Object entry) {
        return ((CacheEntry) entry).size;
    }

    /** An entry removed without a replacement goes to the owner's fallback cache. */
    public void entryRemoved(CacheKey key, Object old, Object replacement) {
        if (replacement == null) {
            CacheEntry entry = (CacheEntry) old;
            ((FallbackCache) owner.primary).set(key, entry.image, entry.extras, entry.size);
        }
    }

    /** Evicts least recently used entries until the size is at most size; -1 evicts all. */
    public void trimToSize(long size) {
        Iterator<Map.Entry> it = map.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry e = it.next();
            CacheKey key = (CacheKey) e.getKey();
            Object old = e.getValue();
            it.remove();
            currentSize -= sizeOf(key, old);
            entryRemoved(key, old, null);
        }
    }
}

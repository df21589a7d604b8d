/*
 * Unit tests of TaggedHolder as a memory cache with a size limit of 10, whose fallback records
 * each entry it receives as key, image, extras and size. They cover eviction of the least recently
 * used entry, oversized entries, replacement, removal and clearing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MemoryCacheTest {
    static final class Item implements CacheKey, CachedImage {}

    static final Map EXTRAS = Map.of("x", 1);
    final Item a = new Item(), b = new Item(), c = new Item();
    final List<List<Object>> fell = new ArrayList<>();
    /**
     * The limit is 10; entries handed to the fallback are appended to fell in order.
     */
    final TaggedHolder cache = new TaggedHolder(10, (key, image, extras, size) -> fell.add(List.of(key, image, extras, size)));

    static List<Object> got(Item item, long size) {
        return List.of(item, item, EXTRAS, size);
    }

    @Test
    public void keepsMostRecentlyUsedWithinSizeAndHandsTheRestToFallback() {
        cache.put(a, a, EXTRAS, 4);
        cache.put(b, b, EXTRAS, 4);
        // Reading a marks it as recently used, so when c brings the total to 4+4+4 = 12, b is
        // evicted.
        assertSame(a, cache.getEntry(a).image);
        cache.put(c, c, EXTRAS, 4);
        assertSame(c, cache.getEntry(c).image);
        assertNull(cache.getEntry(b));
        assertEquals(List.of(got(b, 4)), fell);
        assertEquals(8, cache.getCurrentSize());
    }

    @Test
    public void tooLargeEntryGoesToFallbackAndReplacedOneDoesNot() {
        cache.put(a, a, EXTRAS, 4);
        // Size 11 exceeds the limit, so both the old a (size 4) and the new one go to the
        // fallback.
        cache.put(a, a, EXTRAS, 11);
        assertNull(cache.getEntry(a));
        cache.put(b, b, EXTRAS, 3);
        // Replacing b with an entry that fits hands nothing to the fallback, and the size becomes
        // 5, not 8.
        cache.put(b, b, EXTRAS, 5);
        assertEquals(List.of(got(a, 4), got(a, 11)), fell);
        assertEquals(5, cache.getCurrentSize());
    }

    @Test
    public void removeAndClearHandEntriesToFallback() {
        cache.put(a, a, EXTRAS, 4);
        cache.put(b, b, EXTRAS, 3);
        cache.put(c, c, EXTRAS, 2);
        assertTrue(cache.remove(a));
        assertFalse(cache.remove(a));
        cache.clear();
        assertNull(cache.getEntry(c));
        assertEquals(List.of(got(a, 4), got(b, 3), got(c, 2)), fell);
        assertEquals(0, cache.getCurrentSize());
    }
}

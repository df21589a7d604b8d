/*
 * A map kept as two parallel ArrayLists, where index i of keys pairs with index i of values, so
 * callers can walk entries by position. Lookups scan with equals, so a null key is allowed. put,
 * removeAt and clear change both lists and size together.
 */
package unnamed;

import java.util.ArrayList;

/** Keys and values in parallel lists, in insertion order; keys compare by equals. */
public final class CompactArrayMap {
    public int size;
    private final ArrayList keys;
    private final ArrayList values;

    public CompactArrayMap(int capacity) {
        keys = new ArrayList(capacity);
        values = new ArrayList(capacity);
    }

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object get(Object key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : values.get(i);
    }

    public void put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i < 0) {
            keys.add(key);
            values.add(value);
            size++;
        } else {
            // An existing key keeps its position; only its value is replaced.
            values.set(i, value);
        }
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    /**
     * Later entries shift down one index, so any index read before this call may now point at a
     * different entry.
     */
    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    public Object remove(Object key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : removeAt(i);
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}

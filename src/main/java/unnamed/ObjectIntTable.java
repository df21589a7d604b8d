/*
 * Gives each new key the next slot index through a HashMap and keeps that key's int at the same
 * index in a growable array.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Maps keys to ints; values[indexOf(key)] is the key's. */
public final class ObjectIntTable {
    private final Map<Object, Integer> slots = new HashMap<>();
    public int[] values = new int[8];

    public int indexOf(Object key) {
        return slots.getOrDefault(key, -1);
    }

    public void set(int value, Object key) {
        // A new key gets the map's size before insertion, so slots run 0, 1, 2 and so on. The
        // ninth key meets length 8, and the array doubles to 16.
        int i = slots.computeIfAbsent(key, k -> slots.size());
        if (i == values.length) {
            values = Arrays.copyOf(values, i * 2);
        }
        values[i] = value;
    }

    public void clear() {
        slots.clear();
    }
}

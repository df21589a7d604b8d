/*
 * Long keys and their values in parallel arrays, kept in insertion order, found by linear scan,
 * and doubled in size when full. A caller marks an entry removed by storing
 * CollectionSupport.DELETED and setting garbage. get then returns null, and size and valueAt
 * compact first.
 */
package unnamed;

import java.util.Arrays;

/** Values by long key, in insertion order. */
public final class LongKeyArray {
    public Object[] values = new Object[4];
    public boolean garbage;
    private long[] keys = new long[4];
    private int count;

    public LongKeyArray(Object unused) {}

    public void put(long key, Object value) {
        int i = indexOf(key);
        if (i < 0) {
            if (count == keys.length) {
                keys = Arrays.copyOf(keys, count * 2);
                values = Arrays.copyOf(values, count * 2);
            }
            // The new entry's index is the old count, and count then rises by one.
            keys[i = count++] = key;
        }
        // Putting a key whose value is DELETED overwrites it in place and revives the entry at its
        // old position.
        values[i] = value;
    }

    public Object get(long key) {
        int i = indexOf(key);
        return i < 0 || values[i] == CollectionSupport.DELETED ? null : values[i];
    }

    public int size() {
        compact();
        return count;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    public void clear() {
        // Old keys stay in the array but lie past count, so indexOf never reaches them.
        Arrays.fill(values, null);
        count = 0;
        garbage = false;
    }

    private int indexOf(long key) {
        for (int i = 0; i < count; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** Drops DELETED slots so indices count live entries only. */
    private void compact() {
        if (garbage) {
            int n = 0;
            for (int i = 0; i < count; i++) {
                if (values[i] != CollectionSupport.DELETED) {
                    keys[n] = keys[i];
                    values[n++] = values[i];
                }
            }
            // For example, a, DELETED, b compacts to a, b with count 2, and the freed tail is
            // nulled.
            Arrays.fill(values, n, count, null);
            count = n;
            garbage = false;
        }
    }
}

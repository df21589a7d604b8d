/*
 * An insertion-ordered set stored in the slots of a growable array and threaded into a doubly
 * linked list through packed links, starting at head. Membership is found by a linear equals scan.
 * A removed slot is set to null and is reused by the next add.
 */
package unnamed;

import java.util.Arrays;

/** An insertion-ordered set; links[slot] holds the previous slot (bits 0-30) and the next (31-61). */
public final class LinkedSlotSet {
    /**
     * Integer.MAX_VALUE fills exactly 31 bits, so it serves both as the no-slot value and as the
     * mask for one half of a link.
     */
    static final int NONE = Integer.MAX_VALUE;
    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = NONE;
    private int tail = NONE, used;

    public boolean add(Object element) {
        if (slotOf(element) >= 0) {
            return false;
        }
        // A slot emptied by remove holds null, and it is taken before the arrays grow.
        int slot = slotOf(null);
        if (slot < 0) {
            if (used == elements.length) {
                elements = Arrays.copyOf(elements, used * 2);
                links = Arrays.copyOf(links, used * 2);
            }
            slot = used++;
        }
        elements[slot] = element;
        // The new tail gets next NONE and prev the old tail. Adding a and then b gives links[1] =
        // NONE<<31 | 0, and links[0] gets next 1.
        links[slot] = (long) NONE << 31 | tail;
        if (tail == NONE) {
            head = slot;
        } else {
            // Keeps the old tail's prev bits and writes the new slot into its next bits.
            links[tail] = links[tail] & NONE | (long) slot << 31;
        }
        tail = slot;
        return true;
    }

    public boolean remove(Object element) {
        int slot = slotOf(element);
        if (slot < 0) {
            return false;
        }
        int prev = (int) (links[slot] & NONE), next = (int) (links[slot] >> 31 & NONE);
        if (prev == NONE) {
            head = next;
        } else {
            links[prev] = links[prev] & NONE | (long) next << 31;
        }
        if (next == NONE) {
            tail = prev;
        } else {
            // Clears the low 31 prev bits of the next slot and writes prev into them.
            links[next] = links[next] & ~(long) NONE | prev;
        }
        elements[slot] = null;
        return true;
    }

    private int slotOf(Object element) {
        for (int i = 0; i < used; i++) {
            if (Equality.areEqual(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * A set backed by an insertion-ordered LinkedSlotSet; remove passes straight through to it.
 */
package unnamed;

public final class ObservedSet {
    public final LinkedSlotSet backing = new LinkedSlotSet();

    public boolean remove(Object element) {
        return backing.remove(element);
    }
}

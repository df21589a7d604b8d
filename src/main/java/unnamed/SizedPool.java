package unnamed;

import java.util.ArrayList;

/** Keeps up to maxSize released objects; further releases are dropped. */
public final class SizedPool {
    private final int maxSize;
    private final ArrayList items = new ArrayList();

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object acquire() {
        return items.isEmpty() ? null : items.remove(items.size() - 1);
    }

    public void release(Object item) {
        if (items.size() < maxSize) {
            items.add(item);
        }
    }
}

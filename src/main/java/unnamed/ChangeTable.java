package unnamed;

/** Changes in order, each {Integer version, change}; cursor is the first, negative for none. */
public final class ChangeTable {
    public int cursor = -1;
    public Object[][] entries = {};

    public Object[] entryAt(Object[][] entries, int index) {
        return entries[index];
    }
}

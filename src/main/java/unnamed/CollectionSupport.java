package unnamed;

public final class CollectionSupport {
    private CollectionSupport() {}

    /** Marks a deleted slot until the array holding it is compacted. */
    public static final Object DELETED = new Object();

    /** The changes from cursor (whose entry is given) on, newer than lastSeenVersion (all when null). */
    public static java.util.List collectChanges(ChangeTable table, Integer lastSeenVersion, int cursor, Object[] entry) {
        java.util.List changes = new java.util.ArrayList();
        for (int i = cursor; ; entry = table.entryAt(table.entries, i)) {
            if (lastSeenVersion == null || (Integer) entry[0] > lastSeenVersion) {
                changes.add(entry[1]);
            }
            if (++i == table.entries.length) {
                return changes;
            }
        }
    }
}

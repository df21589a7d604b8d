package unnamed;

public final class IntTables {
    private IntTables() {}

    public static final ObjectIntTable EMPTY = new ObjectIntTable();
}

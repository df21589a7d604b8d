package unnamed;

/** The result of a function that gives no value. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {}
}

package unnamed;

public final class LayoutConstants {
    private LayoutConstants() {}

    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    /** Stands in for the UI toolkit's default row arrangement: children from the start (a gravity). */
    public static final int DEFAULT_ARRANGEMENT = android.view.Gravity.START;
}

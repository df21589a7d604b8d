/*
 * A non-instantiable holder of one shared, empty stack-trace array.
 */
package unnamed;

public final class TraceHolder {
    private TraceHolder() {}

    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];
}

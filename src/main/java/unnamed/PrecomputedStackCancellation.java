/*
 * Cancellation exception whose stack trace is replaced by one of three shared trace arrays picked
 * by kind. It never captures the current call stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PrecomputedStackCancellation extends CancellationException {
    public final int kind;

    /**
     * kind is 0 or 1 for the first two arrays, and any other value for the third.
     */
    public PrecomputedStackCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
        // Throwable's constructor fills the trace before kind is assigned, so fill it again
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                setStackTrace(TextFields.STACK_TRACE);
                break;
            case 1:
                setStackTrace(TraceHolder.STACK_TRACE);
                break;
            default:
                setStackTrace(LayoutConstants.STACK_TRACE);
                break;
        }

        return this;
    }
}

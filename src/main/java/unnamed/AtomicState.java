/*
 * An integer updated atomically and started from a given value; it adds nothing to AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState extends AtomicInteger {
    public AtomicState(int initial) {
        super(initial);
    }
}

/*
 * Holds one long counter starting at 1; AtomicLongFieldUpdater requires the field to stay a
 * volatile long named number.
 */
package selects;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {

    public static final AtomicLongFieldUpdater NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
    // Accessed only through NUMBER_UPDATER.
    private volatile long number = 1L;
}

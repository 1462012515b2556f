/*
 * Shared sentinel Symbol objects, each distinct so they can be compared by identity, plus one
 * shared SequenceCounter.
 */
package selects;

import kotlinx.coroutines.internal.Symbol;

public final class SelectConstants {
    public static final SequenceCounter SEQUENCE_COUNTER = new SequenceCounter();
    public static final Object NOT_SELECTED = new Symbol("NOT_SELECTED");
    public static final Object ALREADY_SELECTED = new Symbol("ALREADY_SELECTED");
    public static final Object UNDECIDED = new Symbol("UNDECIDED");
    public static final Object RESUMED = new Symbol("RESUMED");
}

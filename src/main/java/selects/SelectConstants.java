package selects;

import internal.ChannelState;

public final class SelectConstants {
    public static final SequenceCounter SEQUENCE_COUNTER = new SequenceCounter();
    /**
     * Each marker is its own ChannelState instance, so no two markers are the same reference.
     */
    public static final Object NOT_SELECTED = new ChannelState("NOT_SELECTED");
    public static final Object ALREADY_SELECTED = new ChannelState("ALREADY_SELECTED");
    public static final Object UNDECIDED = new ChannelState("UNDECIDED");
    public static final Object RESUMED = new ChannelState("RESUMED");
}

package app.channel.state;

import org.jetbrains.annotations.NotNull;

import app.internal.ChannelState;

/**
 * Each state is one shared instance made at class load; another ChannelState with the same name is
 * still a distinct object.
 */
public final class ChannelStates {
   @NotNull
   public static final ChannelState EMPTY = new ChannelState("EMPTY");
   @NotNull
   public static final ChannelState OFFER_SUCCESS = new ChannelState("OFFER_SUCCESS");
   @NotNull
   public static final ChannelState OFFER_FAILED = new ChannelState("OFFER_FAILED");
   @NotNull
   public static final ChannelState POLL_FAILED = new ChannelState("POLL_FAILED");
   @NotNull
   public static final ChannelState ENQUEUE_FAILED = new ChannelState("ENQUEUE_FAILED");
   @NotNull
   public static final ChannelState ON_CLOSE_HANDLER_INVOKED = new ChannelState("ON_CLOSE_HANDLER_INVOKED");

}

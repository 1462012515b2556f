/*
 * Holds shared sentinel Symbol markers that channel code can store or return to signal outcomes
 * such as an empty slot, a successful or failed offer, a failed poll or enqueue, or an invoked
 * close handler.
 */
package app.channel.state;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelStates {
   @NotNull
   public static final Symbol EMPTY = new Symbol("EMPTY");
   @NotNull
   public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
   @NotNull
   public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
   @NotNull
   public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
   @NotNull
   public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
   @NotNull
   public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");

}

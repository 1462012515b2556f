/*
 * Collection-list state for a load in progress, holding an optional CollectionCursor. The cursor
 * alone decides equality and the hash.
 */
package app.collection2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionLoading extends CollectionState {
   public final CollectionCursor cursor;

   /**
    * The no-arg form stores a null cursor.
    */
   public CollectionLoading() {
      this((CollectionCursor)null);
   }

   public CollectionLoading(CollectionCursor cursor) {
      super((DefaultConstructorMarker)null);
      this.cursor = cursor;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof CollectionLoading) {
            CollectionLoading loading = (CollectionLoading)other;
            // areEqual is null-safe, so two loading states without cursors are equal.
            if(Intrinsics.areEqual(this.cursor, loading.cursor)) {
               return true;
            }
         }

         result = false;
         return result;
      } else {
         result = true;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // The hash is just the cursor's hash, or 0 when the cursor is null. So every cursor-less
      // loading state hashes to 0.
      CollectionCursor currentCursor = this.cursor;
      int cursorHash;
      if(currentCursor == null) {
         cursorHash = 0;
      } else {
         cursorHash = currentCursor.hashCode();
      }

      return cursorHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionLoading(cursor=");
      builder.append(this.cursor);
      builder.append(')');
      return builder.toString();
   }
}

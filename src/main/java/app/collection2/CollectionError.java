/*
 * Collection-list state recording a failure: a required ResultCode and an optional
 * CollectionCursor. Two errors are equal when their codes are the same reference and their cursors
 * are equal or both null.
 */
package app.collection2;


import app.collection.ResultCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionError extends CollectionState {
   public final ResultCode error;
   public final CollectionCursor cursor;

   /**
    * error must be non-null, or checkNotNullParameter throws. cursor may be null.
    */
   public CollectionError(ResultCode error, CollectionCursor cursor) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
      this.cursor = cursor;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof CollectionError) {
            CollectionError collectionError = (CollectionError)other;
            if(this.error == collectionError.error) {
               if(Intrinsics.areEqual(this.cursor, collectionError.cursor)) {
                  return true;
               }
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
      // A null cursor contributes 0. Example: an error without a cursor hashes to
      // error.hashCode()*31.
      int errorHash = this.error.hashCode();
      CollectionCursor currentCursor = this.cursor;
      int cursorHash;
      if(currentCursor == null) {
         cursorHash = 0;
      } else {
         cursorHash = currentCursor.hashCode();
      }

      return errorHash * 31 + cursorHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionError(error=");
      builder.append(this.error);
      builder.append(", cursor=");
      builder.append(this.cursor);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Outcome of fetching a collection page, as one of two nested final subclasses. Error holds a
 * ResultCode and an optional message. Success holds the list of CollectionState items and a
 * cursor. Callers distinguish them by type. Each subclass has value equality, hashing and a
 * toString that names only the subclass.
 */
package app.collection2;

import java.util.List;



import app.collection.ResultCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CollectionResult {
   public CollectionResult() {
   }

   // The marker argument is ignored; it only selects this constructor.
   public CollectionResult(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Error extends CollectionResult {
      public final ResultCode error;
      public final String message;

      /**
       * error must be non-null; message may be null.
       */
      public Error(ResultCode error, String message) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(error, "error");
         this.error = error;
         this.message = message;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof CollectionResult.Error) {
               CollectionResult.Error errorResult = (CollectionResult.Error)other;
               // ResultCode values are compared by reference with ==.
               if(this.error == errorResult.error) {
                  if(Intrinsics.areEqual(this.message, errorResult.message)) {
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
         // A null message contributes 0, so the hash is error.hashCode()*31 + messageHash.
         int errorHash = this.error.hashCode();
         String currentMessage = this.message;
         int messageHash;
         if(currentMessage == null) {
            messageHash = 0;
         } else {
            messageHash = currentMessage.hashCode();
         }

         return errorHash * 31 + messageHash;
      }

      @Override
      public String toString() {
         // Prints "Error(" without the enclosing class name.
         StringBuilder builder = new StringBuilder("Error(error=");
         builder.append(this.error);
         builder.append(", message=");
         return builder.append(this.message).append(')').toString();
      }
   }

   /**
    * The two fields are stored unchecked. hashCode treats a null cursor as 0 but dereferences
    * data, so a null data makes it throw.
    */
   public static final class Success extends CollectionResult {
      public final List<CollectionState> data;
      public final CollectionCursor collectionCursor;

      /**
       * The cast makes no copy: data is the caller's own list object, so later changes to that
       * list show through this result, its equality and its hash.
       */
      @SuppressWarnings("unchecked")
      public Success(List<? extends CollectionState> data, CollectionCursor collectionCursor) {
         super((DefaultConstructorMarker)null);
         this.data = (List<CollectionState>)data;
         this.collectionCursor = collectionCursor;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof CollectionResult.Success) {
               CollectionResult.Success success = (CollectionResult.Success)other;
               // areEqual falls back to List.equals, which compares elements pairwise in order.
               // Lists holding equal items in a different order are therefore not equal.
               if(Intrinsics.areEqual(this.data, success.data)) {
                  if(Intrinsics.areEqual(this.collectionCursor, success.collectionCursor)) {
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
         // Computed as data.hashCode()*31 plus the cursor's hash.
         return (this.collectionCursor == null ? 0 : this.collectionCursor.hashCode()) + this.data.hashCode() * 31;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Success(data=");
         builder.append(this.data);
         builder.append(", collectionCursor=");
         builder.append(this.collectionCursor);
         builder.append(')');
         return builder.toString();
      }
   }
}

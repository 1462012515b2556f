package app.collection2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base of CollectionData, CollectionError and CollectionLoading.
 */
public abstract class CollectionState {
   public CollectionState() {
   }

   // The marker argument is ignored; it only selects this constructor.
   public CollectionState(DefaultConstructorMarker marker) {
      this();
   }
}

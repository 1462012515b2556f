/*
 * Search-list entry that wraps one VideoItem. Equality, hash and text form are delegated to the
 * video, so entries compare equal when their videos do.
 */
package app.search3;


import app.download.model.VideoItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchVideoItem extends SearchItem {
   public final VideoItem videoItem;

   public SearchVideoItem(VideoItem videoItem) {
      super((DefaultConstructorMarker)null);
      this.videoItem = videoItem;
   }

   @Override
   public boolean equals(Object n) {
      if (this == n) {
         return true;
      } else {
         // Null, and any object that is not a SearchVideoItem, falls through to the false return
         // below.
         if (n instanceof SearchVideoItem) {
            SearchVideoItem other = (SearchVideoItem)n;
            // areEqual also matches two null videos, but hashCode would throw on a null video.
            if (Intrinsics.areEqual(this.videoItem, other.videoItem)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.videoItem.hashCode();
   }

   @Override
   public String toString() {
      return new StringBuilder("SearchVideoItem(videoItem=").append(this.videoItem).append(')').toString();
   }
}

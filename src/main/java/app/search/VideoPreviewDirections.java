/*
 * Jetpack Navigation action from the search screen to the video preview screen. getActionId
 * returns a fixed action resource id, and getArguments packs videoId into a Bundle. Two instances
 * are equal when their videoIds are equal.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewDirections implements NavDirections {
   public final String videoId;
   public final int actionId;

   /**
    * The no-arg form uses an empty videoId with the same action id.
    */
   public VideoPreviewDirections() {
      Intrinsics.checkNotNullParameter("", "videoId");
      this.videoId = "";
      this.actionId = R.id.action_searchFragment_to_videoPreviewFragment;
   }

   /**
    * videoId is not null-checked here, but hashCode dereferences it, so a null id makes hashCode
    * throw.
    */
   public VideoPreviewDirections(String videoId) {
      super();
      this.videoId = videoId;
      this.actionId = R.id.action_searchFragment_to_videoPreviewFragment;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof VideoPreviewDirections) {
            VideoPreviewDirections directions = (VideoPreviewDirections)other;
            if(Intrinsics.areEqual(this.videoId, directions.videoId)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      // A new Bundle is built on each call. The destination reads the argument by the key
      // "videoId".
      Bundle bundle = new Bundle();
      bundle.putString("videoId", this.videoId);
      return bundle;
   }

   @Override
   public int hashCode() {
      return this.videoId.hashCode();
   }

   @Override
   public String toString() {
      // The label uses the action's name rather than the class name.
      StringBuilder builder = new StringBuilder("ActionSearchFragmentToVideoPreviewFragment(videoId=");
      return builder.append(this.videoId).append(')').toString();
   }
}

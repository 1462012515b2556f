/*
 * Jetpack Navigation action from the search screen to the post preview screen. getActionId returns
 * a fixed action resource id, and getArguments packs postId into a Bundle. Two instances are equal
 * when their postIds are equal.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewDirections implements NavDirections {
   public final String postId;
   public final int actionId;

   /**
    * The no-arg form uses an empty postId with the same action id.
    */
   public PostPreviewDirections() {
      Intrinsics.checkNotNullParameter("", "postId");
      this.postId = "";
      this.actionId = R.id.action_searchFragment_to_postPreviewFragment;
   }

   /**
    * postId is not null-checked here, but hashCode dereferences it, so a null id makes hashCode
    * throw.
    */
   public PostPreviewDirections(String postId) {
      super();
      this.postId = postId;
      this.actionId = R.id.action_searchFragment_to_postPreviewFragment;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof PostPreviewDirections) {
            PostPreviewDirections directions = (PostPreviewDirections)other;
            if(Intrinsics.areEqual(this.postId, directions.postId)) {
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
      // "postId".
      Bundle bundle = new Bundle();
      bundle.putString("postId", this.postId);
      return bundle;
   }

   @Override
   public int hashCode() {
      return this.postId.hashCode();
   }

   @Override
   public String toString() {
      // The label uses the action's name rather than the class name.
      StringBuilder builder = new StringBuilder("ActionSearchFragmentToPostPreviewFragment(postId=");
      return builder.append(this.postId).append(')').toString();
   }
}

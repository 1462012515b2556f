/*
 * Jetpack Navigation action from the search screen to the photo preview screen. getActionId
 * returns a fixed action resource id, and getArguments packs photoId into a Bundle. Two instances
 * are equal when their photoIds are equal.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewDirections implements NavDirections {
   public final String photoId;
   public final int actionId;

   /**
    * The no-arg form uses an empty photoId with the same action id.
    */
   public PhotoPreviewDirections() {
      Intrinsics.checkNotNullParameter("", "photoId");
      this.photoId = "";
      this.actionId = R.id.action_searchFragment_to_photoPreviewFragment;
   }

   /**
    * photoId is not null-checked here, but hashCode dereferences it, so a null id makes hashCode
    * throw.
    */
   public PhotoPreviewDirections(String photoId) {
      super();
      this.photoId = photoId;
      this.actionId = R.id.action_searchFragment_to_photoPreviewFragment;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof PhotoPreviewDirections) {
            PhotoPreviewDirections directions = (PhotoPreviewDirections)other;
            if(Intrinsics.areEqual(this.photoId, directions.photoId)) {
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
      // "photoId".
      Bundle bundle = new Bundle();
      bundle.putString("photoId", this.photoId);
      return bundle;
   }

   @Override
   public int hashCode() {
      return this.photoId.hashCode();
   }

   @Override
   public String toString() {
      // The label uses the action's name rather than the class name.
      StringBuilder builder = new StringBuilder("ActionSearchFragmentToPhotoPreviewFragment(photoId=");
      return builder.append(this.photoId).append(')').toString();
   }
}

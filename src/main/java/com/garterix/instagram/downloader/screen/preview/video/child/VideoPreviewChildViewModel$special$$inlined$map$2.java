/*
 * Maps the current VideoItem to its owner's profileBase64 for the avatar LiveData, returning the
 * empty string when the item, its owner or the picture is null.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import androidx.arch.core.util.Function;

import app.media.entity.UserData;
import app.download.model.VideoItem;

public final class VideoPreviewChildViewModel$special$$inlined$map$2<I, O> implements Function {

   @Override
   public final Object apply(Object o) {
      VideoItem it = (VideoItem) o;
      if (it != null) {
         UserData user = it.owner;
         if (user != null) {
            String avatar = user.profileBase64;
            if (avatar != null) {
               return avatar;
            }
         }
      }
      return "";
   }
}

/*
 * Maps the current VideoItem to its owner's username for the name LiveData, returning the empty
 * string when the item, its owner or the username is null.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import androidx.arch.core.util.Function;

import app.media.entity.UserData;
import app.download.model.VideoItem;

public final class VideoPreviewChildViewModel$special$$inlined$map$3<I, O> implements Function {

   @Override
   public final Object apply(Object o) {
      VideoItem it = (VideoItem) o;
      if (it != null) {
         UserData user = it.owner;
         if (user != null) {
            String name = user.username;
            if (name != null) {
               return name;
            }
         }
      }
      return "";
   }
}

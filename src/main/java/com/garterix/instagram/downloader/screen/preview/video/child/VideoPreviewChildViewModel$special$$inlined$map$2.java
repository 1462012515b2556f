package com.garterix.instagram.downloader.screen.preview.video.child;

import androidx.arch.core.util.Function;

import g8.UserData;
import g8.VideoItem;

/**
 * Maps an item to its user's avatar. A null item, user or avatar gives "", so observers never
 * receive null.
 */
public final class VideoPreviewChildViewModel$special$$inlined$map$2<I, O> implements Function {

   @Override
   public final Object apply(Object o) {
      VideoItem it = (VideoItem) o;
      if (it != null) {
         UserData user = it.user;
         if (user != null) {
            String avatar = user.avatar;
            if (avatar != null) {
               return avatar;
            }
         }
      }
      return "";
   }
}
